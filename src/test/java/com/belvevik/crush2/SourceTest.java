/*
 * Plays into a level, then uses reflection to check that each public field of Source holds a value
 * and that each Animation among them has every frame set.
 */
package com.belvevik.crush2;

import static org.junit.Assert.assertNotNull;

import com.belvevik.crush1.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SourceTest {

	@Test
	public void theMenuAndALevelLoadEveryRegionFrameAndSound() throws IllegalAccessException {
		new Host().play();
		for (Field field : Source.class.getFields()) {
			Object value = field.get(null);
			assertNotNull(field.getName(), value);
			if (value instanceof Animation)
				for (int i = 0; i < ((Animation) value).keyFrames.length; i++)
					assertNotNull(field.getName() + " frame " + i, ((Animation) value).keyFrames[i]);
		}
	}
}
