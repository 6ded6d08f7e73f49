/*
 * Shown when a level is passed: it plays the pass sound and puts a next button on the stage. A
 * touch on that button raises GameZ.LEVEL_MAP3 and has the manager make a new PlayScreen.
 */
package com.belvevik.crush1;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belvevik.crush.GameZ;
import com.belvevik.crush2.Source;

public class WinScreen extends BaseScreen {
	Image btn_next;

	@Override
	public void show() {
		super.show();
		Source.sound_pass.play();

		btn_next = new Image(Source.tr_next);
		btn_next.setX(355);
		btn_next.setY(215);
		stage.addActor(btn_next);

		btn_next.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The level number is raised before the screen is made. LevelEndTest expects the
				// PlayScreen made after passing level 1 to have level 2's map and four items.
				GameZ.LEVEL_MAP3++;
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

		stage.draw();
	}
}
