/*
 * Static store for the game's textures, animations and music, filled by separate loaders. anhNen
 * loads background and digit regions, animationPlant loads plant animations, item loads item
 * icons, loadAnimationZombie loads zombie animations and loadSound loads music. Each loader
 * creates new atlases or Music objects every time it runs, so MenuScreen guards its calls with
 * GameZ flags. Animation frame arrays come from loadFrames, which looks up atlas regions by name
 * and index. Every animation here is built with the same 0.1f first argument.
 */
package com.belvevik.crush2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Source {
	/**
	 * The atlases stay referenced because regions taken from them draw from the atlas textures.
	 * Each is null until its loader runs.
	 */
	public static TextureAtlas p1Atlas;
	public static TextureAtlas p2Atlas;
	public static TextureAtlas p3Atlas;
	public static TextureAtlas p6Atlas;
	public static TextureAtlas iAtlas;
	public static TextureAtlas t1Atlas;
	public static TextureAtlas z0Atlas;
	public static TextureAtlas z1Atlas;
	public static TextureAtlas z2aAtlas;
	public static TextureAtlas z2dAtlas;
	public static TextureAtlas z3aAtlas;
	public static TextureAtlas z3dAtlas;
	public static TextureAtlas z4Atlas;
	public static TextureAtlas z5aAtlas;
	public static TextureAtlas z5dAtlas;
	public static TextureAtlas z6aAtlas;
	public static TextureAtlas z6dAtlas;
	public static TextureAtlas z7aAtlas;
	public static TextureAtlas z7dAtlas;

	/**
	 * Digit regions s0 to s9, set by anhNen. MenuScreen hands number_1 to Number2.
	 */
	public static TextureRegion number_0;
	public static TextureRegion number_1;
	public static TextureRegion number_2;
	public static TextureRegion number_3;
	public static TextureRegion number_4;
	public static TextureRegion number_5;
	public static TextureRegion number_6;
	public static TextureRegion number_7;
	public static TextureRegion number_8;
	public static TextureRegion number_9;

	/**
	 * Set by animationPlant (plant names) and loadAnimationZombie (zoom names), and null until
	 * those run.
	 */
	public static Animation animation_plant1_ban;
	public static Animation animation_plant1_dungim;
	public static Animation animation_plant1_bullet;
	public static Animation animation_plant3_dungyen;
	public static Animation animation_plant2_bt;
	public static Animation animation_plant3_ban;
	public static Animation animation_plant3_bullet;
	public static Animation animation_plant5_ban;
	public static Animation animation_plant5_dungim;
	public static Animation animation_plant5_bullet;
	public static Animation animation_plant6_ban;
	public static Animation animation_plant6_dungim;
	public static Animation animation_plant6_bullet;
	public static Animation animation_zoom_thuong_walk;
	public static Animation animation_zoom_xosat_walk;
	public static Animation animation_zoom_xonhua_walk;
	public static Animation animation_zoom_docbao_walk;
	public static Animation animation_zoom_paton_walk;
	public static Animation animation_zoom_police_walk;
	public static Animation animation_zoom_khien_walk;
	public static Animation animation_zoom_bongchay_walk;
	public static Animation animation_zoom_thuong_eat;
	public static Animation animation_zoom_xosat_eat;
	public static Animation animation_zoom_xonhua_eat;
	public static Animation animation_zoom_docbao_eat;
	public static Animation animation_zoom_paton_eat;
	public static Animation animation_zoom_police_eat;
	public static Animation animation_zoom_khien_eat;
	public static Animation animation_zoom_bongchay_eat;
	public static Animation animation_zoom_thuong_die;
	public static Animation animation_zoom_xosat_die;
	public static Animation animation_zoom_xonhua_die;
	public static Animation animation_zoom_docbao_die;
	public static Animation animation_zoom_paton_die;
	public static Animation animation_zoom_police_die;
	public static Animation animation_zoom_khien_die;
	public static Animation animation_zoom_bongchay_die;

	/**
	 * Regions from bgAtlas (anhNen) or iAtlas (item). tr_pause and tr_pause2 share the region
	 * pause_btn, and tr_mattroi and tr_sun share gear.
	 */
	public static TextureRegion tr_bg, tr_bg_lose, tr_retry, tr_map2, tr_map1, tr_pause, tr_pause2, tr_next, tr_pre, tr_loading1, tr_loading2, tr_item_khoaito3,
			tr_item_khoaito2, tr_item_khoaito, tr_item_daukep3, tr_item_daukep2, tr_item_daukep, tr_item_dauthuong3, tr_item_dauthuong2, tr_item_dauthuong,
			tr_item_hoadon3, tr_item_hoadon2, tr_item_hoadon, tr_item_daubang3, tr_item_daubang2, tr_item_daubang, tr_ovuong, tr_mattroi, tr_sun, tr_bg_pause,
			tr_cancel;
	public static TextureAtlas bgAtlas;

	/**
	 * Music objects made by loadSound through lSound, and null before it runs.
	 */
	public static Music sound_bg, sound_coin, sound_zombie_coming, sound_plant1shot, sound_plant5shot, sound_plant6shot, sound_zslice, sound_pass, sound_lose;

	public static void anhNen() {
		// findRegion returns null for a name that is not in the pack, and that null is stored
		// without a check.
		bgAtlas = new TextureAtlas("bg/bg.pack");
		tr_retry = bgAtlas.findRegion("retry");
		tr_bg_lose = bgAtlas.findRegion("nenden");
		tr_bg = bgAtlas.findRegion("menubg");
		tr_map1 = bgAtlas.findRegion("game2");
		tr_map2 = bgAtlas.findRegion("game1");
		tr_bg_pause = bgAtlas.findRegion("board");
		tr_next = bgAtlas.findRegion("next");
		tr_pre = bgAtlas.findRegion("previous");
		tr_loading1 = bgAtlas.findRegion("empty1");
		tr_loading2 = bgAtlas.findRegion("bar");
		tr_ovuong = bgAtlas.findRegion("choice");
		tr_pause = bgAtlas.findRegion("pause_btn");
		tr_pause2 = bgAtlas.findRegion("pause_btn");
		tr_mattroi = bgAtlas.findRegion("gear");
		tr_cancel = bgAtlas.findRegion("resume");
		tr_sun = bgAtlas.findRegion("gear");
		number_1 = bgAtlas.findRegion("s1");
		number_0 = bgAtlas.findRegion("s0");
		number_2 = bgAtlas.findRegion("s2");
		number_3 = bgAtlas.findRegion("s3");
		number_4 = bgAtlas.findRegion("s4");
		number_5 = bgAtlas.findRegion("s5");
		number_6 = bgAtlas.findRegion("s6");
		number_7 = bgAtlas.findRegion("s7");
		number_8 = bgAtlas.findRegion("s8");
		number_9 = bgAtlas.findRegion("s9");
	}

	public static void animationPlant() {
		// plant3 animations are cut from p2Atlas and plant5 from p3Atlas, so the atlas numbers do
		// not match the animation numbers.
		p1Atlas = new TextureAtlas("plant1/p1.atlas");
		p2Atlas = new TextureAtlas("plant1/p2.atlas");
		p3Atlas = new TextureAtlas("plant1/p3.atlas");
		p6Atlas = new TextureAtlas("plant1/p6.atlas");
		t1Atlas = new TextureAtlas("plant1/t1.pack");

		// With check true, loadFrames takes indices from 0, so attack1 with 11 frames uses indices
		// 0 to 10.
		animation_plant1_ban = new Animation(0.1f, Source.loadFrames(p1Atlas, "attack1", 11, true));
		animation_plant1_dungim = new Animation(0.1f, Source.loadFrames(p1Atlas, "stand", 6, true));
		// Bullet frames use the attack name with .info.hit appended, matching the attack sequence
		// used just above.
		animation_plant1_bullet = new Animation(0.1f, Source.loadFrames(p1Atlas, "attack1.info.hit", 6, true));
		// animation_plant2_bt is built from the t1 pack, not from a p atlas like the other
		// plants.
		animation_plant2_bt = new Animation(0.1f, Source.loadFrames(t1Atlas, "stand", 6, true));
		animation_plant3_dungyen = new Animation(0.1f, Source.loadFrames(p2Atlas, "stand", 7, true));
		animation_plant3_ban = new Animation(0.1f, Source.loadFrames(p2Atlas, "attack1", 12, true));
		animation_plant3_bullet = new Animation(0.1f, Source.loadFrames(p2Atlas, "attack1.info.hit", 6, true));
		animation_plant5_ban = new Animation(0.1f, Source.loadFrames(p3Atlas, "attack3", 10, true));
		animation_plant5_dungim = new Animation(0.1f, Source.loadFrames(p3Atlas, "stand", 6, true));
		animation_plant5_bullet = new Animation(0.1f, Source.loadFrames(p3Atlas, "attack3.info.hit", 6, true));
		animation_plant6_ban = new Animation(0.1f, Source.loadFrames(p6Atlas, "attack2", 6, true));
		animation_plant6_dungim = new Animation(0.1f, Source.loadFrames(p6Atlas, "stand", 6, true));
		animation_plant6_bullet = new Animation(0.1f, Source.loadFrames(p6Atlas, "attack2.info.hit", 6, true));

	}

	public static void item() {
		// Each item has three regions: a base name, then the same name with 2 and with 3 appended,
		// as i2, i22 and i23.
		iAtlas = new TextureAtlas("data/i.atlas");
		tr_item_dauthuong = iAtlas.findRegion("i2");
		tr_item_dauthuong2 = iAtlas.findRegion("i22");
		tr_item_dauthuong3 = iAtlas.findRegion("i23");
		tr_item_daukep = iAtlas.findRegion("i5");
		tr_item_daukep2 = iAtlas.findRegion("i52");
		tr_item_daukep3 = iAtlas.findRegion("i53");
		tr_item_hoadon = iAtlas.findRegion("i1");
		tr_item_hoadon2 = iAtlas.findRegion("i12");
		tr_item_hoadon3 = iAtlas.findRegion("i13");
		tr_item_daubang = iAtlas.findRegion("i4");
		tr_item_daubang2 = iAtlas.findRegion("i42");
		tr_item_daubang3 = iAtlas.findRegion("i43");
		tr_item_khoaito = iAtlas.findRegion("i3");
		tr_item_khoaito2 = iAtlas.findRegion("i32");
		tr_item_khoaito3 = iAtlas.findRegion("i33");
	}

	public static TextureRegion loadRegion(String path) {
		// Creates a new Texture on every call. It is reachable only through the returned region,
		// so whoever owns the region must dispose its texture.
		return new TextureRegion(new Texture(Gdx.files.internal(path)));
	}

	/**
	 * Builds one region per separate PNG file. With check true the names run prefix0.png up to
	 * prefix(number-1).png. With check false they run prefix1.png up to prefix(number).png. For
	 * example, prefix f, number 3 and check false load f1.png, f2.png and f3.png. A number of 0
	 * gives an empty array.
	 */
	public static TextureRegion[] loadFrameFiles(String prefix, int number, boolean check) {
		TextureRegion arrayTextureRegion[] = new TextureRegion[number];
		if (check) {
			for (int i = 0; i < number; i++) {
				arrayTextureRegion[i] = Source.loadRegion(prefix + i + ".png");
			}
		} else {
			for (int i = 0; i < number; i++) {
				arrayTextureRegion[i] = Source.loadRegion(prefix + (i + 1) + ".png");
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * Uses TextureAtlas.findRegion(name, index), which matches regions packed under that name with
	 * that index. With check true it takes indices 0 to number-1; with false, 1 to number. A
	 * missing index leaves a null entry in the array. For example, stand with 6 and check true
	 * fetches stand indices 0 to 5.
	 */
	public static TextureRegion[] loadFrames(TextureAtlas map, String name, int number, boolean check) {
		TextureRegion arrayTextureRegion[] = new TextureRegion[number];
		if (check) {
			for (int i = 0; i < number; i++) {
				arrayTextureRegion[i] = map.findRegion(name, i);
			}
		} else {
			for (int i = 0; i < number; i++) {
				arrayTextureRegion[i] = map.findRegion(name, i + 1);
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * The name argument is not used; regions are looked up by their bare index, as "0", "1" and so
	 * on, or starting from "1" when check is false.
	 */
	public static TextureRegion[] loadNumberedFrames(TextureAtlas map, String name, int number, boolean check) {
		TextureRegion arrayTextureRegion[] = new TextureRegion[number];
		if (check) {
			for (int i = 0; i < number; i++) {
				// The loop index itself is the region name, so i = 2 looks up the region named 2.
				arrayTextureRegion[i] = map.findRegion("" + i);
			}
		} else {
			for (int i = 0; i < number; i++) {
				arrayTextureRegion[i] = map.findRegion("" + (i + 1));
			}
		}
		return arrayTextureRegion;
	}

	public static void loadAnimationZombie() {
		// Thirteen atlases are loaded. For zombies 2, 3, 5, 6 and 7, the eat frames come from the
		// atlas ending in a and the walk and die frames from the one ending in d, as the calls
		// below show.
		z0Atlas = new TextureAtlas("zombie0/z0.atlas");
		z1Atlas = new TextureAtlas("zombie0/z1.atlas");
		z4Atlas = new TextureAtlas("zombie0/z4.atlas");
		z2aAtlas = new TextureAtlas("zombie2/z2a.pack");
		z2dAtlas = new TextureAtlas("zombie2/z2d.pack");
		z3aAtlas = new TextureAtlas("zombie3/z3a.pack");
		z3dAtlas = new TextureAtlas("zombie3/z3d.pack");
		z5aAtlas = new TextureAtlas("zombie5/z5a.pack");
		z5dAtlas = new TextureAtlas("zombie5/z5d.pack");
		z6aAtlas = new TextureAtlas("zombie6/z6a.pack");
		z6dAtlas = new TextureAtlas("zombie6/z6d.pack");
		z7aAtlas = new TextureAtlas("zombie7/z7a.pack");
		z7dAtlas = new TextureAtlas("zombie7/z7d.pack");

		// The thuong walk animation uses the stand frames, not a move sequence.
		animation_zoom_thuong_walk = new Animation(0.1f, loadFrames(z0Atlas, "stand", 6, true));
		animation_zoom_thuong_die = new Animation(0.1f, loadFrames(z0Atlas, "die1", 11, true));
		animation_zoom_thuong_eat = new Animation(0.1f, loadFrames(z0Atlas, "attack1", 17, true));
		// The xosat walk has only 4 frames, while the other walks have 6.
		animation_zoom_xosat_walk = new Animation(0.1f, loadFrames(z1Atlas, "move", 4, true));
		animation_zoom_xosat_eat = new Animation(0.1f, loadFrames(z1Atlas, "attack1", 8, true));
		animation_zoom_xosat_die = new Animation(0.1f, loadFrames(z1Atlas, "die1", 11, true));
		animation_zoom_xonhua_walk = new Animation(0.1f, loadFrames(z2dAtlas, "move", 6, true));
		// The eat frames for xonhua come from attack2, not attack1 like most other zombies.
		animation_zoom_xonhua_eat = new Animation(0.1f, loadFrames(z2aAtlas, "attack2", 16, true));
		animation_zoom_xonhua_die = new Animation(0.1f, loadFrames(z2dAtlas, "die1", 24, true));
		animation_zoom_docbao_walk = new Animation(0.1f, loadFrames(z3dAtlas, "move", 6, true));
		animation_zoom_docbao_eat = new Animation(0.1f, loadFrames(z3aAtlas, "attack1", 16, true));
		animation_zoom_docbao_die = new Animation(0.1f, loadFrames(z3dAtlas, "die1", 24, true));
		animation_zoom_paton_walk = new Animation(0.1f, loadFrames(z4Atlas, "move", 6, true));
		animation_zoom_paton_die = new Animation(0.1f, loadFrames(z4Atlas, "die1", 13, true));
		animation_zoom_paton_eat = new Animation(0.1f, loadFrames(z4Atlas, "attack1", 12, true));
		animation_zoom_police_walk = new Animation(0.1f, loadFrames(z5dAtlas, "move", 6, true));
		animation_zoom_police_eat = new Animation(0.1f, loadFrames(z5aAtlas, "attack1", 24, true));
		animation_zoom_police_die = new Animation(0.1f, loadFrames(z5dAtlas, "die1", 11, true));
		animation_zoom_khien_walk = new Animation(0.1f, loadFrames(z6dAtlas, "move", 6, true));
		animation_zoom_khien_eat = new Animation(0.1f, loadFrames(z6aAtlas, "attack1", 15, true));
		animation_zoom_khien_die = new Animation(0.1f, loadFrames(z6dAtlas, "die1", 14, true));
		// The region names for bongchay end in an underscore, so the lookups are move_, attack2_
		// and die1_ with an index.
		animation_zoom_bongchay_walk = new Animation(0.1f, loadFrames(z7dAtlas, "move_", 6, true));
		animation_zoom_bongchay_eat = new Animation(0.1f, loadFrames(z7aAtlas, "attack2_", 18, true));
		animation_zoom_bongchay_die = new Animation(0.1f, loadFrames(z7dAtlas, "die1_", 10, true));
	}

	public static void loadSound() {
		// Every call opens new Music objects, so calling this twice replaces the references
		// without disposing the earlier ones. The GameZ.loadsound flag in MenuScreen prevents
		// that.
		sound_coin = lSound("sound/select.mp3");
		sound_zslice = lSound("sound/zombieslice1.mp3");
		sound_lose = lSound("sound/plose.wav");
		sound_bg = lSound("sound/bg.mp3");
		sound_zombie_coming = lSound("sound/zwalk.mp3");
		sound_pass = lSound("sound/ppass.mp3");
		sound_plant1shot = lSound("sound/plant1shot.mp3");
		sound_plant5shot = lSound("sound/plant5shot.mp3");
		sound_plant6shot = lSound("sound/plant6shot.mp3");

	}

	public static Music lSound(String path) {
		// Music in libGDX streams from the file instead of decoding it into memory, and it must be
		// disposed when no longer used.
		return Gdx.audio.newMusic(Gdx.files.internal(path));
	}
}
