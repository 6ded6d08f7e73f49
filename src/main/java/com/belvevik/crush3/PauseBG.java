/*
 * Pause panel whose update moves it to (300, 100) while check is true and to (-1000, -1000)
 * otherwise. draw always paints it at 385 by 240.
 */
package com.belvevik.crush3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PauseBG extends Sprite {
	TextureRegion texture;
	public boolean check = false;

	public PauseBG(TextureRegion texture, float width, float height, float x,
			float y) {
		super(texture);
		this.texture = texture;
		setPosition(x, y);
		setBounds(x, y, width, height);
	}

	public void update() {
		if (!check)
			setPosition(-1000, -1000);
		else
			setPosition(300, 100);
	}

	public void draw(SpriteBatch batch) {
		batch.draw(texture, getX(), getY(), 385, 240);
	}

}
