package com.privevia.infomation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Drives the real screens: opens them, types and clicks, waits on the main looper for the
 * server's replies, and opens the screen that the last one started.
 */
public class Screens {

	/**
	 * A LinkedHashMap keeps the order of opening, so closeAll can close the newest screen first.
	 */
	private static final Map<Activity, ActivityController<?>> shown = new LinkedHashMap<>();

	public static <T extends Activity> T open(Class<T> type) {
		return open(type, new Intent());
	}

	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup takes the screen through create, start and resume, so it is shown as it would be
		// on a device.
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		shown.put(controller.get(), controller);
		return controller.get();
	}

	/** Waits until from starts a screen, checks that it is target and the only one, and opens it. */
	public static <T extends Activity> T next(Activity from, Class<T> target) {
		// A screen is started only after the server replies, so this waits on the looper instead
		// of checking once.
		idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
		// getNextStartedActivity consumes the intent, so the second call returning null proves
		// exactly one screen was started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(target.getName(), intent.getComponent().getClassName());
		assertNull(shadowOf(from).getNextStartedActivity());
		// Opened with the started intent so that its extras reach the new screen.
		return open(target, intent);
	}

	/** Closes a screen as Back does, so that the one below it resumes. */
	public static void close(Activity activity) {
		// Only screens opened through Screens can be closed here. Removing the screen keeps
		// closeAll from closing it a second time.
		shown.remove(activity).pause().stop().destroy();
	}

	/** Recreates a screen as turning the device does, and returns the new one. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T rotate(T activity) {
		// recreate gives a new instance, so the map is keyed again to let later calls find it.
		ActivityController<?> controller = shown.remove(activity).recreate();
		shown.put(controller.get(), controller);
		return (T) controller.get();
	}

	/** Pauses and resumes a screen, as returning to it does. */
	public static void reshow(Activity activity) {
		shown.get(activity).pause().resume();
	}

	public static void closeAll() {
		List<Activity> all = new ArrayList<>(shown.keySet());
		// Newest first, as pressing Back repeatedly would close them.
		for (int i = all.size() - 1; i >= 0; i--) {
			close(all.get(i));
		}
	}

	/** Runs the main looper until the condition holds, for ten seconds at the most. */
	public static void idleUntil(BooleanSupplier condition) {
		// 10000 ms is the ten-second limit.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Replies are posted to the main looper, so queued tasks run before the condition is
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				// The 20 ms pause lets the background requests progress between idles.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits for a toast and returns its text. */
	public static String toast() {
		// The latest toast stays set across searches, so callers reset ShadowToast between checks.
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	public static <T extends View> T view(Activity activity, int id) {
		T view = activity.findViewById(id);
		assertNotNull(view);
		return view;
	}

	public static void click(Activity activity, int id) {
		view(activity, id).performClick();
	}

	/** Types into an EditText, or into the EditText of a MyEditView. */
	public static void type(Activity activity, int id, String text) {
		// A field that is not an EditText must contain one with the id my_editText.
		View field = view(activity, id);
		((EditText) (field instanceof EditText ? field : field.findViewById(R.id.my_editText))).setText(text);
	}

	public static String text(Activity activity, int id) {
		return ((TextView) view(activity, id)).getText().toString();
	}

	/** The texts of one row of a list, as its adapter draws it, joined by spaces. */
	public static String row(ListView list, int position) {
		// A null convertView makes the adapter draw a fresh row, so no recycled text leaks in.
		return texts(list.getAdapter().getView(position, null, list));
	}

	public static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(row(list, i));
		}
		return rows;
	}

	/** Checks that the rows of a result list begin with the texts given, in that order. */
	public static void assertRows(Activity result, List<String> starts) {
		List<String> rows = rows(view(result, R.id.contentList));
		assertEquals(starts.size(), rows.size());
		for (int i = 0; i < rows.size(); i++) {
			// startsWith is used because result rows carry a time after their key.
			assertTrue(rows.get(i), rows.get(i).startsWith(starts.get(i)));
		}
	}

	public static void tap(ListView list, int position) {
		// The id passed equals the position, matching the adapters' getItemId.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	public static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder texts = new StringBuilder();
		// A view that is neither a TextView nor a group adds "". A space goes only between
		// non-empty texts: "A", "", "B" gives "A B".
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			String text = texts(((ViewGroup) view).getChildAt(i));
			texts.append(texts.length() > 0 && !text.isEmpty() ? " " : "").append(text);
		}
		return texts.toString();
	}
}
