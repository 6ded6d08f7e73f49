package com.belvevik.crush1;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector3;
import com.belvevik.crush.Constant;
import com.belvevik.crush.GameZ;
import com.belvevik.crush.zombievstransformers2.AndroidLauncher;
import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import host.StandInGpu;

/**
 * Starts AndroidLauncher in the Android host and plays the phone's part: the GL surface with the
 * GPU stand-in, one frame at a time, touches on the game view and the media player's media info.
 */
public class Host {
	public final AndroidLauncher launcher;
	public final StandInGpu gpu = new StandInGpu();
	public final AndroidGraphics graphics;

	public Host() {
		// A fresh process: the statics that the game and the tests change are back at their start.
		GameZ.loadPlant = GameZ.load_z0 = GameZ.loadsound = GameZ.loadItem = GameZ.checkPass = GameZ.checkLose = false;
		GameZ.LEVEL_MAP3 = 1;
		Constant.COINS = 50;
		Constant.CHOICE = -100;
		Constant.time_bullet1 = 5500;
		// Every sound gets media info, 300 ms long with no prepare delay, so the shadow player can
		// play them.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		graphics.onSurfaceCreated(gpu.gl10, null);
		// Between the two: onSurfaceCreated sets libGDX's own GL20, and onSurfaceChanged first
		// runs the game's create.
		graphics.setGL20(gpu.gl20);
		graphics.onSurfaceChanged(gpu.gl10, 800, 480);
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			graphics.onDrawFrame(gpu.gl10);
			// Work posted to the main thread during the frame, such as an ad load, runs before the
			// next.
			ShadowLooper.idleMainLooper();
		}
	}

	public void framesUntil(BooleanSupplier done) {
		// Stops after 20000 frames so a state that never comes fails the assert instead of
		// hanging.
		for (int i = 0; i < 20000 && !done.getAsBoolean(); i++)
			frames(1);
		assertTrue(done.getAsBoolean());
	}

	/**
	 * From the menu into level GameZ.LEVEL_MAP3: taps play and skips the 30 s countdown.
	 */
	public PlayScreen play() {
		frames(1);
		tap(400, 215);
		((MenuScreen) screen()).time = 30;
		frames(1);
		return (PlayScreen) screen();
	}

	public Screen screen() {
		return GameZ.manager.getScreen();
	}

	public InterstitialAd interstitial() throws ReflectiveOperationException {
		Field field = AndroidLauncher.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		return (InterstitialAd) field.get(launcher);
	}

	/**
	 * A finger put down and lifted, a frame each, where the current screen draws world point (x, y).
	 */
	public void tap(float x, float y) {
		// Through the screen's own camera, so a pan counts; touch y then runs down from the top,
		// hence 480 - y.
		Vector3 point = ((BaseScreen) screen()).camera.project(new Vector3(x, y, 0), 0, 0, 800, 480);
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			long now = SystemClock.uptimeMillis();
			MotionEvent event = MotionEvent.obtain(now, now, action, point.x, 480 - point.y, 0);
			graphics.getView().dispatchTouchEvent(event);
			event.recycle();
			frames(1);
		}
	}
}
