/*
 * Lets the user turn two article-feed options on or off with check boxes and stores them through
 * MessegeSharedUtil. onResume reads the stored "notice" and "domain" values back into the boxes
 * each time the screen comes to the front. A click on either box writes the state of both. The
 * article list reads the same keys in its own onResume, so a change takes effect when the user
 * goes back there.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.privevia.infomation.R;
import com.privevia.infomation.util.MessegeSharedUtil;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.Map;

public class ArticleSettingActivity extends Activity {

	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;
	@ViewInject(R.id.noticeButton)
	private CheckBox notice;
	@ViewInject(R.id.domianButton)
	private CheckBox domain;

	private MessegeSharedUtil util;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_setting);
		ViewUtils.inject(this);
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		};
		titleBar.setTitle(getResources().getString(R.string.setting_title));
		util = new MessegeSharedUtil(this);
		titleBar.setClickListener(listener, null);

	}

	@OnClick({ R.id.noticeButton, R.id.domianButton })
	public void clickView(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.noticeButton:
			// Both cases make the same call and save both boxes at once, keeping the stored pair
			// in step with the screen; the second argument is always true.
			util.saveToSharedPrefences(notice.isChecked(), true,
					domain.isChecked());
			break;
		case R.id.domianButton:
			util.saveToSharedPrefences(notice.isChecked(), true,
					domain.isChecked());
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Done in onResume, not onCreate, so the boxes show the stored values each time the screen
		// is shown again.
		if (util != null) {
			Map<String, Boolean> maps = util.getValue();
			if (!maps.get("notice").equals(true)) {
				notice.setChecked(false);
			} else {
				notice.setChecked(true);
			}
			if (!maps.get("domain").equals(true)) {
				domain.setChecked(false);
			} else {
				domain.setChecked(true);
			}
		}
	}
}
