/*
 * Checks the entry path of the app under Robolectric. The launcher intent must resolve to
 * MainActivity, which passes on to AllQuery and finishes. The login fields must build the base
 * address that MainActivity.getIps returns. Each implemented AllQuery tile must start its own
 * screen, and that screen must lay out a known view inside its window. Each unimplemented tile
 * must only show a toast.
 */
package com.privevia.infomation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.privevia.infomation.R;
import com.privevia.infomation.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensAllQueryAndFinishes() {
		android.content.Context context = RuntimeEnvironment.getApplication();
		// The launcher activity is read from the merged manifest, so this test fails if the
		// launcher filter is moved to another activity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		Screens.next(main, AllQuery.class);
		assertTrue(main.isFinishing());
	}

	@Test
	public void loginBuildsTheServerAddress() {
		// The test expects the text after the space in the username to become the host, and the
		// password field to become the port, of the address asserted below.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
		((EditText) Screens.view(main, R.id.username)).setText("server 127.0.0.1");
		((EditText) Screens.view(main, R.id.password)).setText("8080");
		Screens.view(main, R.id.login).performClick();
		assertEquals("http://127.0.0.1:8080/InfoInquiry/app/", MainActivity.getIps());
		Screens.next(main, AllQuery.class);

		// With a bare host in the username and no password, the expected address is a fixed one
		// rather than one built from the fields.
		main = Robolectric.buildActivity(MainActivity.class).create().get();
		((EditText) Screens.view(main, R.id.username)).setText("127.0.0.1");
		Screens.view(main, R.id.login).performClick();
		assertEquals("http://192.168.111.172:8080/InfoInquiry/app/", MainActivity.getIps());
		Screens.next(main, AllQuery.class);
	}

	@Test
	public void eachTileOpensItsScreen() {
		// tile, the screen it opens, and a view of that screen's layout, which shows in the window
		Object[][] tiles = {
				{ R.id.all_check, CheckSearchActivity.class, R.id.billNoValue },
				{ R.id.all_release, ReleaseSearchActivity.class, R.id.containerNoValue },
				{ R.id.all_ship, ShipSearchActivity.class, R.id.inOutSpanner },
				{ R.id.all_declare, DeclareSearchActivity.class, R.id.noRandioGroup },
				{ R.id.all_flowDetail, FlowSearchActivity.class, R.id.selectBtn },
				{ R.id.all_informations, ArticleActivity.class, R.id.list_view },
				{ R.id.all_soso, CameraScanActivity.class, R.id.capture_preview },
				{ R.id.all_searchEdit, MutipleActivity.class, R.id.searchEdit } };
		AllQuery all = Robolectric.buildActivity(AllQuery.class).setup().get();
		for (Object[] tile : tiles) {
			Screens.view(all, (Integer) tile[0]).performClick();
			// getNextStartedActivity removes the intent it returns. Each pass of the loop
			// therefore sees only the intent started by its own tile.
			Intent intent = shadowOf(all).getNextStartedActivity();
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screen = (Class<? extends Activity>) tile[1];
			assertEquals(screen.getName(), intent.getComponent().getClassName());
			// The screen is built from the captured intent, so it receives whatever extras the
			// tile put in.
			Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
			View view = Screens.view(shown, (Integer) tile[2]);
			View window = shown.getWindow().getDecorView();
			// getLocationInWindow gives the view's top-left corner in window pixels. The check
			// passes only for a nonzero size whose whole rectangle lies within the decor view. For
			// example, a view at 0,100 sized 480x50 passes in a 480x800 window, since 0+480<=480
			// and 100+50<=800. On failure, the message built in where reports these numbers.
			int[] at = new int[2];
			view.getLocationInWindow(at);
			String where = screen.getSimpleName() + ": " + at[0] + "," + at[1] + " " + view.getWidth() + "x"
					+ view.getHeight() + " in " + window.getWidth() + "x" + window.getHeight();
			assertTrue(where, view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
					&& at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
		}
	}

	@Test
	public void unimplementedTilesSaySo() {
		AllQuery all = Robolectric.buildActivity(AllQuery.class).setup().get();
		for (int id : new int[] { R.id.all_goods, R.id.all_jieguan, R.id.all_kouan, R.id.all_lihuo,
				R.id.all_cangdan, R.id.all_chuanqi, R.id.all_yundi }) {
			// Resetting before each click keeps the toast of an earlier tile from satisfying the
			// check for this one.
			ShadowToast.reset();
			Screens.view(all, id).performClick();
			assertEquals("该功能还未实现", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(all).getNextStartedActivity());
		}
	}
}
