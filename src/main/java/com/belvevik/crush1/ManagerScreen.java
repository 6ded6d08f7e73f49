/*
 * Keeps one current libGDX Screen and swaps it on request. Each switch disposes the old screen,
 * builds the new one and calls show() on it before returning it. getScreen starts on the menu
 * screen if nothing exists yet.
 */
package com.belvevik.crush1;

import com.badlogic.gdx.Screen;
import com.belvevik.crush.GameZ;

public class ManagerScreen {

	public static int MenuScreen = 0, PlayScreen = 1, WinScreen = 2, LoseScreen = 3;

	private Screen nowScreen;

	public Screen getScreen() {
		if (nowScreen == null) {
			nowScreen = new MenuScreen();
			nowScreen.show();
		}
		return nowScreen;
	}

	public Screen createScreen(int select) {
		switch (select) {
		case 0:
			clearNowScreen();
			nowScreen = new MenuScreen();
			nowScreen.show();
			break;
		case 1:
			clearNowScreen();
			nowScreen = new PlayScreen();
			nowScreen.show();
			break;
		case 2:
			clearNowScreen();
			GameZ.request.showPopup();
			nowScreen = new WinScreen();
			nowScreen.show();
			break;
		case 3:
			clearNowScreen();
			GameZ.request.showPopup();
			nowScreen = new LoseScreen();
			nowScreen.show();
			break;

		// Any other number leaves the current screen in place and returns it, which is null if no
		// screen was made yet.
		default:
			break;
		}

		return nowScreen;
	}

	private void clearNowScreen() {
		if (nowScreen != null) {
			nowScreen.dispose();
		}
	}
}
