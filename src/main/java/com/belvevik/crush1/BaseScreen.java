package com.belvevik.crush1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * What every screen shares: one camera on an 800x480 world, a batch that draws in it, and a stage
 * whose actors are drawn and touched in the same world coordinates.
 */
public class BaseScreen implements Screen {
	protected OrthographicCamera camera;
	protected SpriteBatch batch;
	protected Stage stage;

	public BaseScreen() {
		camera = new OrthographicCamera();
		batch = new SpriteBatch();
		// The 800x480 world is stretched to fill any screen, so its aspect ratio is not kept;
		// touches map back through the same camera.
		stage = new Stage(new StretchViewport(800, 480, camera), batch);
	}

	/**
	 * The stage sizes its viewport to the screen when it is made, so a screen made mid-game, which
	 * gets no resize call, still takes touches where it draws.
	 */
	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The camera is updated first, so the batch gets the position a screen moved it to this
		// frame.
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		// Nothing is drawn here: subclasses call this first, so the screen is cleared, and then
		// draw.
		stage.act(delta);
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	/**
	 * ManagerScreen disposes a screen from inside that screen's render, which goes on drawing the
	 * rest of its frame, so the batch and stage are freed before the next frame instead.
	 */
	@Override
	public void dispose() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				stage.dispose();
				batch.dispose();
			}
		});
	}
}
