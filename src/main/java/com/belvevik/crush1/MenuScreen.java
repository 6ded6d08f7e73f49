/*
 * Draws the menu background and a play button. Tapping the button hides it and starts a countdown
 * from 30, drawn each frame with Number2. In the first frame after the tap, zombie animations and
 * sounds are loaded once. When 30 seconds have passed, the manager switches to the play screen.
 */
package com.belvevik.crush1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belvevik.crush.GameZ;
import com.belvevik.crush2.Source;
import com.belvevik.crush3.Number2;

public class MenuScreen extends BaseScreen {
	Image btn_play;
	Number2 number;
	/**
	 * Seconds since the play tap. It only advances while checktapplay is true.
	 */
	float time = 0;
	/**
	 * Shown count, 30 minus whole seconds elapsed, updated only while positive. At time 29.5 it
	 * becomes 1, and at time 30 it stays 1 instead of dropping to 0.
	 */
	int k = 1;
	boolean checktapplay = false;

	@Override
	public void show() {
		super.show();
		Gdx.input.setCatchBackKey(false);
		// GameZ.loadPlant keeps the plant atlases from being loaded again when the menu is shown a
		// second time.
		if (!GameZ.loadPlant) {
			Source.animationPlant();
			GameZ.loadPlant = true;
		}

		btn_play = new Image(Source.tr_next);
		btn_play.setX(355);
		btn_play.setY(190);
		stage.addActor(btn_play);
		number = new Number2(Source.number_1, 1, 15, 15, 350, 190);
		time = 0;

		btn_play.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Moves the button off screen rather than removing it from the stage.
				btn_play.setX(-200);
				btn_play.setY(-200);
				checktapplay = true;

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
			}
		});

	}

	@Override
	public void render(float delta) {
		super.render(delta);

		batch.begin();
		batch.draw(Source.tr_bg, 0, 0, 800, 480);
		batch.end();

		stage.draw();
		Gdx.input.setCatchBackKey(false);
		if (checktapplay) {
			time += Gdx.graphics.getDeltaTime();
			if (30 - (int) time > 0) {
				k = 30 - (int) time;
			}
			batch.begin();
			number.draw(batch, k);
			batch.end();
			// The GameZ flags limit these heavy loads to the first frame after the tap instead of
			// every frame.
			if (!GameZ.load_z0) {
				Source.loadAnimationZombie();
				GameZ.load_z0 = true;
			}
			if (!GameZ.loadsound) {
				Source.loadSound();
				GameZ.loadsound = true;
			}
			// Checked every frame after the tap, so once time reaches 30 this screen is disposed
			// by the manager and the play screen is shown.
			if (time >= 30) {
				GameZ.manager.createScreen(ManagerScreen.PlayScreen);
			}
		}

	}

	@Override
	public void hide() {
		super.hide();

	}

	@Override
	public void pause() {
		super.pause();

	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();
	}

}
