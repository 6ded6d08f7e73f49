/*
 * Starts AndroidLauncher through Host and checks its Android side: the libGDX view and the banner
 * share one layout, showPopup uses up a loaded interstitial or starts a new load, and the banner
 * can be hidden and shown.
 */
package com.belvevik.crush.zombievstransformers2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.belvevik.crush.GameZ;
import com.belvevik.crush1.Host;
import com.belvevik.crush1.MenuScreen;
import com.belvevik.crush2.Source;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	@Test
	public void launchShowsTheMenuUnderTheBanner() {
		Host host = new Host();
		AndroidLauncher launcher = host.launcher;
		assertSame(launcher, GameZ.request);
		// The activity's content view holds one layout; the libGDX view must be its first child
		// and the banner its second.
		ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(host.graphics.getView(), layout.getChildAt(0));
		assertSame(launcher.adView, layout.getChildAt(1));
		assertTrue(launcher.interstitialAd.isLoaded());

		host.frames(1);
		assertTrue(host.screen() instanceof MenuScreen);
		// background, then the stage's play button, both from the background atlas
		int page = Source.tr_bg.getTexture().getTextureObjectHandle();
		// drawnTextures gathers every draw since the surface was made, so only the last two, which
		// end this first frame, are compared.
		int draws = host.gpu.drawnTextures.size();
		assertEquals(Arrays.asList(page, page), host.gpu.drawnTextures.subList(draws - 2, draws));
	}

	@Test
	public void popupShowsALoadedAdOrStartsALoad() {
		AndroidLauncher launcher = new Host().launcher;
		launcher.showPopup();
		assertFalse(launcher.interstitialAd.isLoaded());

		// With no ad loaded, showPopup is expected to start a load. InterstitialAd.loadAd posts
		// its completion to the main looper, so isLoaded turns true only after the looper is
		// idled.
		launcher.showPopup();
		assertFalse(launcher.interstitialAd.isLoaded());
		ShadowLooper.idleMainLooper();
		assertTrue(launcher.interstitialAd.isLoaded());
	}

	@Test
	public void bannerHidesAndShows() {
		AndroidLauncher launcher = new Host().launcher;
		launcher.hideAdmob();
		assertEquals(View.GONE, launcher.adView.getVisibility());
		launcher.showAdmob();
		assertEquals(View.VISIBLE, launcher.adView.getVisibility());
	}
}
