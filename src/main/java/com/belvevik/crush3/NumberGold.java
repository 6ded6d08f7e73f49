/*
 * Draws an int as digit images from Source.number_0 to number_9, scaled by k and spaced 30 units
 * apart starting from the sprite's own position.
 */
package com.belvevik.crush3;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush2.Source;

public class NumberGold extends Sprite {
	TextureRegion texture;
	TextureRegion[] arrayTexture;
	BitmapFont font;
	float k = 1;

	public NumberGold(TextureRegion texture, float k, float width,
			float height, float x, float y) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.texture = texture;
		this.k = k;

	}

	/**
	 * Empty, so calling it has no effect.
	 */
	public void update() {

	}

	public void draw(SpriteBatch batch, int score) {

		String strScore = String.valueOf(score);
		strScore.trim();
		int len = strScore.length();
		// Rebuilt on every draw, with one slot per character of the decimal string.
		arrayTexture = new TextureRegion[len];
		int i;
		for (i = 0; i < strScore.length(); i++) {

			// Maps each digit character to its region, keeping reading order.
			if (strScore.charAt(i) == '0') {
				arrayTexture[i] = Source.number_0;
			} else if (strScore.charAt(i) == '1') {
				arrayTexture[i] = Source.number_1;
			} else if (strScore.charAt(i) == '2') {
				arrayTexture[i] = Source.number_2;

			} else if (strScore.charAt(i) == '3') {
				arrayTexture[i] = Source.number_3;

			} else if (strScore.charAt(i) == '4') {
				arrayTexture[i] = Source.number_4;

			} else if (strScore.charAt(i) == '5') {
				arrayTexture[i] = Source.number_5;

			} else if (strScore.charAt(i) == '6') {

				arrayTexture[i] = Source.number_6;

			} else if (strScore.charAt(i) == '7') {

				arrayTexture[i] = Source.number_7;

			} else if (strScore.charAt(i) == '8') {

				arrayTexture[i] = Source.number_8;

			} else if (strScore.charAt(i) == '9') {

				arrayTexture[i] = Source.number_9;

			}
		}
		for (i = 0; i < len; i++) {

			// Digits step 30 units right from getX(); a score of 1250 at x = 10 lands at 10, 40,
			// 70 and 100, each at k times its region's width and height, so k greater than 30
			// divided by a digit's width makes neighbours overlap.
			batch.draw(arrayTexture[i], 30 * i + getX(), getY(),
					k * arrayTexture[i].getRegionWidth(),
					k * arrayTexture[i].getRegionHeight());
		}
	}

}
