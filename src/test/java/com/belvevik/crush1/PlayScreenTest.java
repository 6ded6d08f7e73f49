/*
 * Drives level 1 through Host by taps on world points and by setting PlayScreen fields that skip
 * waits. The tests cover buying, the opening pan, suns, a zombie wave, pause and retry, and cell
 * tracking. Coins, choice and bullet time are module statics; Host resets them for each test, so a
 * value set here does not carry over to the next test.
 */
package com.belvevik.crush1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belvevik.crush.Constant;
import com.belvevik.crush2.Source;
import com.belvevik.crush3.Plant;
import com.belvevik.crush3.Zoombie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
	Host host = new Host();

	/** Level 1 once the opening pan has ended, with the camera still. */
	PlayScreen level() {
		PlayScreen play = host.play();
		host.framesUntil(() -> play.check);
		return play;
	}

	/** Taps item i once its recharge wait is skipped, then cell (col, row). */
	void buy(PlayScreen play, int item, int col, int row) {
		// A wait of 120 counts as recharged: in the test below, the item turns LIGHT one frame
		// after this is set.
		play.arrayTimeItem[item] = 120;
		host.frames(1);
		// Items stand in a column 90 apart, going down from y 450, so item 1 is tapped at y 360.
		host.tap(195, 450 - 90 * item);
		tapCell(col, row);
	}

	void tapCell(int col, int row) {
		// Cells are 75 wide from x 275 and 85 high from y 15. Adding 37 and 42 taps near the
		// middle, so cell (2, 1) is tapped at (462, 142).
		host.tap(275 + 75 * col + 37, 15 + 85 * row + 42);
	}

	@Test
	public void levelOneStartsWithCoinsItemsMusicAndThePan() {
		PlayScreen play = host.play();
		// Host set coins to 50, so the level start is expected to set them to 500.
		assertEquals(500, Constant.COINS);
		assertSame(Source.tr_map1, play.tr_BG);
		assertEquals(3, play.arrayItem.length);
		assertEquals(3, play.count_zombie);
		for (int i = 0; i < play.arrayItem.length; i++)
			assertEquals(i, play.arrayItem[i].type);
		for (Zoombie demo : play.arrayZoombiesDemo)
			assertTrue(demo.type < 3);
		assertTrue(Source.sound_bg.isPlaying());
		assertTrue(Source.sound_bg.isLooping());

		float farthest = 0;
		while (!play.check) {
			host.frames(1);
			farthest = Math.max(farthest, play.camera.position.x);
		}
		// The pan is expected to reach x 784 and then rest at 500.
		assertEquals(784, farthest, 0);
		host.frames(10);
		assertEquals(500, play.camera.position.x, 0);
	}

	@Test
	public void buyingAnItemPlantsItInATappedFreeCell() {
		PlayScreen play = level();
		// Item 0 is tapped before its recharge ends, so no plant follows.
		host.tap(195, 450);
		tapCell(0, 0);
		assertTrue(play.arrayPlants.isEmpty());

		play.arrayTimeItem[0] = 120;
		host.frames(1);
		assertEquals(play.arrayItem[0].LIGHT, play.arrayItem[0].state);
		host.tap(195, 450);
		assertEquals(0, Constant.CHOICE);
		assertEquals(135, play.choice.getX(), 0);
		tapCell(2, 1);
		Plant plant = play.arrayPlants.get(0);
		assertEquals(2, plant.col);
		assertEquals(1, plant.row);
		// Column 2 puts the plant at x 425, which is 275 + 75 * 2.
		assertEquals(425, plant.getX(), 0);
		// Item 0 costs 100, as GameRulesTest's price table has it.
		assertEquals(400, Constant.COINS);
		assertEquals(play.arrayItem[0].DARK, play.arrayItem[0].state);
		assertEquals(-100, Constant.CHOICE);

		// A second buy for the same occupied cell spends nothing and plants nothing.
		buy(play, 0, 2, 1);
		assertEquals(1, play.arrayPlants.size());
		assertEquals(400, Constant.COINS);

		// Four more plants at 100 each take the coins from 400 to 0, so the buy at (0, 0) is
		// refused and item 0 stays DARK.
		for (int col = 3; col < 7; col++)
			buy(play, 0, col, 1);
		assertEquals(0, Constant.COINS);
		buy(play, 0, 0, 0);
		assertEquals(5, play.arrayPlants.size());
		assertEquals(play.arrayItem[0].DARK, play.arrayItem[0].state);
	}

	@Test
	public void aTappedSunFliesToTheBoardForTwentyFiveCoins() {
		PlayScreen play = level();
		buy(play, 1, 2, 2);
		// Item 1 costs 50, which leaves 450 coins.
		assertEquals(450, Constant.COINS);
		host.frames(40);
		Plant flower = play.arrayPlants.get(0);
		assertEquals(1, flower.arraySun.size());
		float x = flower.arraySun.get(0).getX(), y = flower.arraySun.get(0).getY();
		// The sun is expected at y 135, which is 50 below row 2's y of 185 (15 + 85 * 2).
		assertEquals(185 - 50, y, 0);

		host.tap(x + 19, y + 18);
		host.framesUntil(() -> flower.arraySun.isEmpty());
		// 450 plus the sun's 25.
		assertEquals(475, Constant.COINS);
	}

	@Test
	public void aZombieWaveEatsAPlantAndIsShotToDeath() {
		PlayScreen play = level();
		assertTrue(play.arrayZoombies.isEmpty());
		// A time of 40 is expected to bring a zombie in on the next frame, already walking.
		play.time = 40;
		host.frames(1);
		Zoombie zombie = play.arrayZoombies.get(0);
		assertEquals(zombie.walk, zombie.state);
		int row = zombie.row;

		// A flower is put in column 6 of the zombie's row, in its way. The zombie is expected to
		// stop there to eat at x 700 or less.
		buy(play, 1, 6, row);
		Plant flower = play.arrayPlants.get(0);
		host.framesUntil(() -> zombie.state == zombie.eat);
		assertTrue(zombie.getX() <= 700);
		assertEquals(6, zombie.col);
		host.framesUntil(() -> flower.state == flower.DIE);
		host.frames(1);
		// Once the flower dies, its cell is expected to be free again and the zombie to walk on.
		assertFalse(play.arrayChecks[6][row]);
		assertEquals(zombie.walk, zombie.state);

		// A time_bullet1 of 0 lets the shooter fire without waiting; Host puts it back to 5500 for
		// the next test.
		Constant.time_bullet1 = 0;
		buy(play, 0, 0, row);
		int blood = zombie.bloodZoombie;
		host.framesUntil(() -> zombie.bloodZoombie < blood);
		// One hit from a type 0 plant takes exactly one blood, as in GameRulesTest's damage table.
		assertEquals(blood - 1, zombie.bloodZoombie);
		host.framesUntil(() -> zombie.state == zombie.die);
		assertSame(play, host.screen());
	}

	@Test
	public void aWalkingZombieStepsOnceAFrameUntilTheLevelIsPassed() {
		PlayScreen play = level();
		Zoombie zombie = new Zoombie(Source.tr_sun, 1, 1, 0, 30, 30, 700, 25, false);
		zombie.state = zombie.walk;
		play.arrayZoombies.add(zombie);
		host.frames(10);
		// The zombie starts at x 700, so ten frames should leave it at 700 + 10 * vz1: one step of
		// vz1 each frame.
		assertEquals(700 + 10 * Constant.vz1, zombie.getX(), 0.001);

		// A full bar passes the level, and after two frames the zombie is expected to stand still.
		play.loadingbar.time = 91;
		host.frames(2);
		float x = zombie.getX();
		host.frames(10);
		assertEquals(x, zombie.getX(), 0);
	}

	@Test
	public void pauseStopsTimeUntilResumedAndRetryStartsAFreshLevel() throws ReflectiveOperationException {
		PlayScreen play = level();
		// A tap at (800, 25) pauses the game and shows the pause panel at x 300. While paused,
		// time does not advance.
		host.tap(800, 25);
		assertTrue(play.checkpause);
		assertEquals(300, play.pauseBG.getX(), 0);
		float time = play.time;
		host.frames(10);
		assertEquals(time, play.time, 0);

		// A tap at (530, 225) resumes the game.
		host.tap(530, 225);
		assertFalse(play.checkpause);
		host.frames(1);
		assertTrue(play.time > time);

		// A second pause tap closes the panel again.
		host.tap(800, 25);
		host.tap(800, 25);
		assertFalse(play.checkpause);

		host.tap(800, 25);
		// Coins are set to 0 and the loaded ad is used up. This lets the test see retry restore
		// 500 coins and bring a new ad load.
		Constant.COINS = 0;
		host.interstitial().show();
		host.tap(400, 225);
		assertNotSame(play, host.screen());
		assertEquals(500, Constant.COINS);
		assertTrue(host.interstitial().isLoaded());
	}

	@Test
	public void aZombieTakesTheLastCellItsBoundsOverlap() {
		PlayScreen play = level();
		// At (340, 90) the zombie is expected to take column 1, row 1: the last cell that its
		// bounds overlap.
		Zoombie zombie = new Zoombie(Source.tr_sun, 0, 1, 0, 30, 30, 340, 90, false);
		play.arrayZoombies.add(zombie);
		host.frames(1);
		assertEquals(1, zombie.col);
		assertEquals(1, zombie.row);

		// Moved to x 2000, off the grid, the zombie keeps the column it had.
		zombie.setPosition(2000, 90);
		host.frames(1);
		assertEquals(1, zombie.col);
	}
}
