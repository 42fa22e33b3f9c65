package com.privevia.infomation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Drives the real screens: waits on the main looper for replies, and opens the screen that the
 * last one started.
 */
public class Screens {

	/** Runs the main looper until the condition holds, for ten seconds at the most. */
	public static void idleUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits until from starts a screen, checks that it is target, and opens it. */
	public static <T extends Activity> T next(Activity from, Class<T> target) {
		idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(target.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(target, intent).setup().get();
	}

	/** Waits for a toast and returns its text. */
	public static String toast() {
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	public static <T extends View> T view(Activity activity, int id) {
		T view = activity.findViewById(id);
		assertNotNull(view);
		return view;
	}
}
