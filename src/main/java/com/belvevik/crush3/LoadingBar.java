/*
 * Progress bar whose timer grows each update and serves both as the fill width in pixels and as
 * the switch for the global zombie spawn interval. GameZ.checkPass stays false until the timer
 * passes the bar's region width.
 */
package com.belvevik.crush3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.Constant;
import com.belvevik.crush.GameZ;
import com.belvevik.crush2.Source;

public class LoadingBar extends Sprite {
	public boolean check = false;
	public float time = 0;
	TextureRegion texture, texture2;;

	/**
	 * The texture argument only seeds the Sprite; both drawn regions come from Source.
	 */
	public LoadingBar(TextureRegion texture, float width, float height,
			float x, float y) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.texture = Source.tr_loading1;
		this.texture2 = Source.tr_loading2;
	}

	public void update() {
		if (time <= texture.getRegionWidth()) {
			if (!check)
				time += 0.5 * Gdx.graphics.getDeltaTime();
			GameZ.checkPass = false;
			// Integer division: on a 300-pixel bar, time up to 100 gives 23000, up to 150 gives
			// 14000, and beyond that 9000.
			if (time <= texture.getRegionWidth() / 3)
				Constant.timegenrationZoombie = 23000;
			else if (time <= texture.getRegionWidth() / 2)
				Constant.timegenrationZoombie = 14000;
			else
				Constant.timegenrationZoombie = 9000;
		} else
			GameZ.checkPass = true;
	}

	public void draw(SpriteBatch batch) {

		// Changes the width of the shared Source.tr_loading2 region to the truncated timer, so the
		// fill is drawn at native size over the background.
		texture2.setRegionWidth((int) time);
		batch.draw(texture, getX(), getY());
		batch.draw(texture2, getX(), getY());
	}

}
