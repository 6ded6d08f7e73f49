/*
 * Checks single rules on objects that each test builds itself. Host first starts a level, so
 * libGDX and Source's regions are ready; Host also resets the Constant values that these tests
 * change.
 */
package com.belvevik.crush3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.belvevik.crush.Constant;
import com.belvevik.crush.GameZ;
import com.belvevik.crush1.Host;
import com.belvevik.crush2.Source;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The game's rules, each in a level started from AndroidLauncher. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	/**
	 * Made after Host starts, because a SpriteBatch needs the GL context that Host's surface sets
	 * up.
	 */
	SpriteBatch batch;

	@Before
	public void startLevel() {
		new Host().play();
		batch = new SpriteBatch();
	}

	@Test
	public void itemsAndPlantsCostTheSamePerType() {
		// The index is the type: type 0 costs 100 and type 5 costs nothing, for an Item and a
		// Plant alike.
		int[] prices = {100, 50, 150, 175, 200, 0};
		for (int type = 0; type < prices.length; type++) {
			assertEquals(prices[type], new Item(Source.tr_item_hoadon, type, 120, 120, 0, 0).coin_to_buy);
			assertEquals(prices[type], new Plant(Source.tr_next, type, 40, 40, 0, 0, 0, 0).coin_to_buy);
		}
	}

	@Test
	public void anItemShowsRechargingAffordableOrTooFewCoins() {
		Item item = new Item(Source.tr_item_hoadon, 0, 120, 120, 0, 0);
		batch.begin();
		item.draw(batch, 0);
		// At time 0 in its first state, the item shows the recharging picture.
		assertSame(Source.tr_item_dauthuong2, item.texture2);
		item.state = item.LIGHT;
		Constant.COINS = 100;
		// Once LIGHT, the picture depends on whether COINS reaches the price of 100: 100 coins
		// give the affordable picture, and 99 give the too-few one.
		item.draw(batch, 120);
		assertSame(Source.tr_item_dauthuong, item.texture2);
		Constant.COINS = 99;
		item.draw(batch, 120);
		assertSame(Source.tr_item_dauthuong3, item.texture2);
		batch.end();
	}

	@Test
	public void aShotHitsTheLeftmostZombieInTheRowByPlantType() {
		// damage is indexed by plant type. Type 1 deals none and is left out of the loop.
		int[] damage = {1, 0, 2, 3, 4};
		for (int type : new int[] {0, 2, 3, 4}) {
			Zoombie near = new Zoombie(Source.tr_sun, 7, 1, 1, 30, 30, 500, 100, false);
			Zoombie far = new Zoombie(Source.tr_sun, 7, 1, 1, 30, 30, 600, 100, false);
			Plant plant = new Plant(Source.tr_next, type, 40, 40, 275, 100, 1, 0);
			// far comes first in the list, so a hit on near shows that the shot picks the zombie
			// with the smaller x, not the first one in the list.
			plant.checkBulletExplo(new ArrayList<>(Arrays.asList(far, near)));
			// xbullet is set to the x of the zombie hit, 500.
			assertEquals(500, plant.xbullet, 0);
			assertEquals(Constant.blood_z7 - damage[type], near.bloodZoombie);
			assertEquals(Constant.blood_z7, far.bloodZoombie);
		}
	}

	@Test
	public void zombiesComeFasterAsTheLoadingBarFills() {
		LoadingBar bar = new LoadingBar(Source.number_0, 50, 50, 605, 390);
		// Bar times of 29, 44 and 46 set zombie intervals of 23000, 14000 and 9000; checkPass
		// stays false until the time reaches 91.
		float[] times = {29, 44, 46};
		long[] intervals = {23000, 14000, 9000};
		for (int i = 0; i < times.length; i++) {
			bar.time = times[i];
			bar.update();
			assertEquals(intervals[i], Constant.timegenrationZoombie);
			assertFalse(GameZ.checkPass);
		}
		bar.time = 91;
		bar.update();
		assertTrue(GameZ.checkPass);
	}

	@Test
	public void plantAndZombieFramesStepAndLoop() {
		Plant plant = new Plant(Source.tr_next, 0, 40, 40, 275, 100, 1, 0);
		Zoombie zombie = new Zoombie(Source.tr_sun, 0, 1, 1, 30, 30, 500, 100, false);
		float[] times = {0.05f, 0.35f, 0.75f};
		// The plant takes the time as an argument, while the zombie reads it from its time field.
		// By 0.75 the plant's frame index is back to 0 and the zombie's is at 1.
		int[] plantFrames = {0, 3, 0}, zombieFrames = {0, 3, 1};
		batch.begin();
		for (int i = 0; i < times.length; i++) {
			plant.draw(batch, times[i]);
			zombie.time = times[i];
			zombie.draw(batch);
			assertEquals(plantFrames[i], ((AtlasRegion) plant.texture).index);
			assertEquals(zombieFrames[i], ((AtlasRegion) zombie.texture).index);
		}
		batch.end();
	}
}
