/*
 * Robolectric tests on the app's resources and launch path, all sharing one application context:
 * generated resource IDs must map back to their type and entry names, ad attributes must read
 * through a styleable array, and the launcher activity must start with a fixed title and a
 * fullscreen window.
 */
package com.sysatia.alanwalkerpianotiles;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.content.res.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdResolvesToItsResource() throws Exception {
		Resources res = context.getResources();
		// Each field's type must equal its class name; dots in entry names become underscores, so
		// a style named A.B matches field A_B.
		for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.mipmap.class, R.string.class, R.style.class}) {
			for (Field field : type.getFields()) {
				// R fields are static, so no instance is passed.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
			}
		}
	}

	@Test
	public void adAttributesReadThroughStyleable() {
		TypedArray attrs = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
	}

	@Test
	public void launcherOpensPlayer() throws Exception {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The activity class comes from the launch intent rather than a hard-coded name; setup
		// runs the lifecycle through resume.
		Activity activity = (Activity) Robolectric.buildActivity((Class) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
		assertEquals("Program", activity.getTitle().toString());
		// Masks the window flags so only the fullscreen bit is tested.
		assertTrue((activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}
}
