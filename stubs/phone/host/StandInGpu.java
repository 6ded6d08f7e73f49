package host;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the phone's GPU, which the Android host lacks: a GL20 (and the GL10 that the
 * surface callbacks take) that keeps no pixels. It hands out non-zero object names, reports every
 * shader compiled and every program linked, and records the texture that each draw call used. A
 * deleted program put to use throws, where a phone would draw garbage or crash.
 */
public class StandInGpu implements InvocationHandler {
	public final List<Integer> drawnTextures = new ArrayList<>();
	final Set<Integer> deletedPrograms = new HashSet<>();
	public final GL20 gl20;
	public final GL10 gl10;
	int names, boundTexture;

	public StandInGpu() {
		Object gl = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {GL20.class, GL10.class}, this);
		gl20 = (GL20) gl;
		gl10 = (GL10) gl;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "glGenTexture":
		case "glGenBuffer":
		case "glCreateShader":
		case "glCreateProgram":
		case "glGetUniformLocation":
		case "glGetAttribLocation":
			// Locations share this counter, so are never -1, which real GL returns for a name a
			// program lacks.
			return ++names;
		case "glDeleteProgram":
			deletedPrograms.add((Integer) args[0]);
			return null;
		case "glUseProgram":
			if (deletedPrograms.contains(args[0])) throw new IllegalStateException("program " + args[0] + " is deleted");
			return null;
		case "glBindTexture":
			boundTexture = (Integer) args[1];
			return null;
		case "glDrawElements":
		case "glDrawArrays":
			drawnTextures.add(boundTexture);
			return null;
		case "glGetShaderiv":
		case "glGetProgramiv":
			int name = (Integer) args[1];
			((IntBuffer) args[2]).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		case "glGetString":
			return "OpenGL ES 2.0";
		}
		Class<?> type = method.getReturnType();
		if (type == String.class) return "";
		if (type == int.class) return 0;
		if (type == boolean.class) return false;
		if (type == float.class) return 0f;
		return null;
	}
}
