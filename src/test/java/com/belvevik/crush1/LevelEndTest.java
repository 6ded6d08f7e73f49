/*
 * Plays level 1 to both of its ends through Host. A full loading bar leads to WinScreen, and next
 * then leads to level 2. A zombie let through leads to LoseScreen, and retry then leads to level 1
 * again.
 */
package com.belvevik.crush1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belvevik.crush.GameZ;
import com.belvevik.crush2.Source;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {
	Host host = new Host();

	@Test
	public void aFullLoadingBarWinsAndNextPlaysTheNextLevel() {
		PlayScreen play = host.play();
		// A bar time of 91 passes the level, as GameRulesTest also checks.
		play.loadingbar.time = 91;
		host.frames(2);
		assertTrue(GameZ.checkPass);
		// Pushing timepass 5000 back is expected to bring up WinScreen on the next frame.
		play.timepass -= 5000;
		host.frames(1);
		assertTrue(host.screen() instanceof WinScreen);
		assertTrue(Source.sound_pass.isPlaying());

		host.tap(400, 240);
		PlayScreen next = (PlayScreen) host.screen();
		assertEquals(2, GameZ.LEVEL_MAP3);
		assertEquals(4, next.arrayItem.length);
		assertEquals(4, next.count_zombie);
		assertSame(Source.tr_map2, next.tr_BG);
		assertFalse(Source.sound_pass.isPlaying());
	}

	@Test
	public void aZombiePastTheGridLosesAndRetryReplaysTheLevel() {
		PlayScreen play = host.play();
		// A time of 40 brings the first wave; with no plants in its way, a zombie reaches past the
		// grid.
		play.time = 40;
		host.framesUntil(() -> host.screen() instanceof LoseScreen);
		assertTrue(Source.sound_lose.isPlaying());
		assertFalse(GameZ.checkLose);

		host.tap(400, 240);
		PlayScreen again = (PlayScreen) host.screen();
		// Ten frames on the same PlayScreen show that checkLose was not left set from the lost
		// level.
		host.frames(10);
		assertSame(again, host.screen());
		assertEquals(1, GameZ.LEVEL_MAP3);
		assertEquals(3, again.arrayItem.length);
	}
}
