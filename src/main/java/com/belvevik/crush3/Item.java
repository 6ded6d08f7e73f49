/*
 * Shop item tile whose type, fixed at construction, sets its coin price and top texture. Each draw
 * picks a background from the state flag and the global Constant.COINS, then lays the top texture
 * over it, shortened in height by k. Callers set state and pass k each frame. Known types cost 50
 * to 200 coins.
 */
package com.belvevik.crush3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.Constant;
import com.belvevik.crush2.Source;

public class Item extends Sprite {
	public int type = 1;
	public int state = 0;
	/**
	 * LIGHT and DARK are per-instance ints compared with state; only DARK is tested, so any other
	 * state value takes the light branch.
	 */
	public int LIGHT = 1;
	public int DARK = 0;
	float x, y, width, height;
	TextureRegion texture, texture2;
	public int coin_to_buy;

	public Item(TextureRegion texture, int type, float width, float height,
			float x, float y) {
		super(texture);
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.type = type;
		switch (type) {
		case 0:
			coin_to_buy = 100;
			this.texture = Source.tr_item_dauthuong3;
			break;
		case 1:
			coin_to_buy = 50;
			this.texture = Source.tr_item_hoadon3;
			break;
		case 2:
			coin_to_buy = 150;
			this.texture = Source.tr_item_khoaito3;
			break;
		case 3:
			coin_to_buy = 175;
			this.texture = Source.tr_item_daubang3;
			break;
		case 4:
			coin_to_buy = 200;
			this.texture = Source.tr_item_daukep3;
			break;

		// Unknown types leave coin_to_buy at 0 and use the type 0 top texture.
		default:
			this.texture = Source.tr_item_dauthuong3;
			break;
		}
	}

	public void draw(SpriteBatch batch, float k) {
		switch (type) {
		case 0:
			if (state == DARK) {

				texture2 = Source.tr_item_dauthuong2;
			} else {
				// A lit item shows the plain texture when the player can afford it, otherwise the
				// "3" variant that is also its top layer; e.g. type 1 with 40 coins is under its
				// price of 50 and gets tr_item_hoadon3.
				if (Constant.COINS >= coin_to_buy)
					texture2 = Source.tr_item_dauthuong;
				else
					texture2 = Source.tr_item_dauthuong3;

			}

			break;
		case 1:
			if (state == DARK) {
				texture2 = Source.tr_item_hoadon2;
			} else {
				if (Constant.COINS >=coin_to_buy)
					texture2 = Source.tr_item_hoadon;
				else
					texture2 = Source.tr_item_hoadon3;
			}

			break;
		case 2:
			if (state == DARK) {

				texture2 = Source.tr_item_khoaito2;
			} else {
				if (Constant.COINS >= coin_to_buy)
					texture2 = Source.tr_item_khoaito;
				else
					texture2 = Source.tr_item_khoaito3;
			}

			break;
		case 3:
			if (state == DARK) {

				texture2 = Source.tr_item_daubang2;
			} else {
				if (Constant.COINS >=coin_to_buy)
					texture2 = Source.tr_item_daubang;
				else
					texture2 = Source.tr_item_daubang3;
			}
			break;
		case 4:
			if (state == DARK) {

				texture2 = Source.tr_item_daukep2;
			} else {
				if (Constant.COINS >=coin_to_buy)
					texture2 = Source.tr_item_daukep;
				else
					texture2 = Source.tr_item_daukep3;
			}
			break;

		default:
			texture2 = Source.tr_item_dauthuong2;
			break;
		}
		batch.draw(texture2, getX(), getY(), 120, 120);
		// The top layer is scaled, not cropped, to 120 by (120 - k) from the same corner, so with
		// k = 30 it is 90 high and the background shows in the remaining 30; k = 0 covers the
		// background fully.
		batch.draw(texture, getX(), getY(), 120, 120 - k);

	}
}
