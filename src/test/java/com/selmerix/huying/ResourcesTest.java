/*
 * Checks that R ids resolve under Robolectric: the loading_pager layout id maps back to its entry
 * name, and the activity_add_business layout id keeps one fixed raw value.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
	@Test
	public void rawIdsNameTheResources() {
		assertEquals("loading_pager", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(R.layout.loading_pager));
		assertEquals(0x7f030000, R.layout.activity_add_business);
	}
}
