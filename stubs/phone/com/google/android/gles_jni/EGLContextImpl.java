package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the phone's EGL context: the GPU stand-in is handed to libGDX directly, so this
 * context gives no GL of its own.
 */
public class EGLContextImpl extends EGLContext {
	/** EGL10 makes its EGL_NO_CONTEXT with handle 0. */
	public EGLContextImpl(long handle) {
	}

	@Override
	public GL getGL() {
		return null;
	}
}
