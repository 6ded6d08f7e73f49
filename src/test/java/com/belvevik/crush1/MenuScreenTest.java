/*
 * Taps play on the menu and checks the countdown that follows. The button moves off screen, the
 * level's atlas and music are loaded, and the menu gives way to a PlayScreen at time 30 but not at
 * 29.9.
 */
package com.belvevik.crush1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belvevik.crush2.Source;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	@Test
	public void playCountsDownThirtySecondsIntoTheLevel() {
		Host host = new Host();
		host.frames(1);
		MenuScreen menu = (MenuScreen) host.screen();
		assertEquals(355, menu.btn_play.getX(), 0);

		host.tap(400, 215);
		assertEquals(-200, menu.btn_play.getX(), 0);
		assertTrue(menu.checktapplay);
		assertNotNull(Source.z7dAtlas);
		assertNotNull(Source.sound_bg);

		menu.time = 12.7f;
		host.frames(1);
		// With 12.7 s of the 30 gone, k is expected to read 18.
		assertEquals(18, menu.k);
		menu.time = 29.9f;
		host.frames(1);
		assertSame(menu, host.screen());
		menu.time = 30;
		host.frames(1);
		assertTrue(host.screen() instanceof PlayScreen);
	}
}
