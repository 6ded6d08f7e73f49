package com.belvevik.crush1;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belvevik.crush.GameZ;
import com.belvevik.crush2.Source;

/**
 * Shown when a level is lost; its one button replays the level.
 */
public class LoseScreen extends BaseScreen {
	Image btn_retry;

	@Override
	public void show() {
		super.show();
		// GameZ.checkLose is cleared here, or the level that retry starts would be lost at once.
		GameZ.checkLose = false;
		Source.sound_lose.play();

		btn_retry = new Image(Source.tr_retry);
		btn_retry.setX(350);
		btn_retry.setY(215);
		stage.addActor(btn_retry);

		btn_retry.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The same level again: GameZ.LEVEL_MAP3 is left as it is.
				GameZ.manager.createScreen(ManagerScreen.PlayScreen);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		batch.begin();
		batch.draw(Source.tr_bg_lose, 0, 0, 800, 480);
		batch.end();

		// The stage is drawn after the background so the retry button sits on top.
		stage.draw();
	}
}
