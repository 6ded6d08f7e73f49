/*
 * Holds a position taken from the given bounds and draws the shared Source.tr_mattroi region there
 * at a fixed 50 by 48 size.
 */
package com.belvevik.crush3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush2.Source;

public class BoardSun extends Sprite {
	TextureRegion texture;

	public BoardSun(TextureRegion texture, float width, float height, float x,
			float y) {
		super(texture);
		this.texture = texture;
		setPosition(x, y);
		setBounds(x, y, width, height);
	}

	/**
	 * Ignores the stored texture and the width and height set on the sprite.
	 */
	public void draw(SpriteBatch batch) {
		batch.draw(Source.tr_mattroi, getX(), getY(), 50, 48);
	}
}
