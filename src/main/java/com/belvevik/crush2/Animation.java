package com.belvevik.crush2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames shown one after another, each for frameDuration seconds.
 */
public class Animation {
	float frameDuration;
	TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion[] keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/**
	 * mode 0 loops: the frames start over after the last one.
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// E.g. 0.35 s at 0.1 s a frame gives frame 3.
		int frame = (int) (stateTime / frameDuration);
		if (mode == 0) frame %= keyFrames.length;
		else frame = Math.min(frame, keyFrames.length - 1);
		return keyFrames[frame];
	}
}
