package com.belvevik.crush;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.belvevik.crush1.ManagerScreen;
import com.belvevik.crush2.Source;

/**
 * The game itself: holds the platform hooks, the screen manager and the flags every screen shares,
 * and hands each life-cycle call to the manager's current screen.
 */
public class GameZ implements ApplicationListener {
	public static AbtHandler request;
	public static ManagerScreen manager;
	public static boolean loadPlant, load_z0, loadsound, loadItem, checkPass, checkLose;
	/**
	 * Only LEVEL_MAP3 starts at 1; LEVEL_MAP is left at 0.
	 */
	public static int LEVEL_MAP, LEVEL_MAP3 = 1;

	public GameZ(AbtHandler request) {
		// Static so any screen can reach it; the constructor sets it before create runs.
		GameZ.request = request;
	}

	@Override
	public void create() {
		Source.anhNen();
		manager = new ManagerScreen();
	}

	@Override
	public void render() {
		manager.getScreen().render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {
		manager.getScreen().resize(width, height);
	}

	@Override
	public void pause() {
		manager.getScreen().pause();
	}

	@Override
	public void resume() {
		manager.getScreen().resume();
	}

	@Override
	public void dispose() {
		manager.getScreen().dispose();
	}
}
