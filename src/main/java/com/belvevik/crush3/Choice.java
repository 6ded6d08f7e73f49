/*
 * Keeps a texture region at a position and draws it at a fixed 120 by 120 size, whatever width and
 * height the constructor was given.
 */
package com.belvevik.crush3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Choice extends Sprite {
	TextureRegion texture;

	public Choice(TextureRegion texture, float width, float height, float x,
			float y) {
		super(texture);
		this.texture = texture;
		setPosition(x, y);
		setBounds(x, y, width, height);
	}

	/**
	 * Empty, so calling it has no effect.
	 */
	public void update() {

	}

	public void draw(SpriteBatch batch) {
		batch.draw(texture, getX(), getY(), 120, 120);
	}
}
