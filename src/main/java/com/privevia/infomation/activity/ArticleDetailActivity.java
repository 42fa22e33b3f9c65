/*
 * Shows one article's page in a WebView, loading the address passed by the caller in the "url"
 * extra. The title bar's back button closes the screen. A static isShowing flag is set true in
 * onCreate and false in onDestroy.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.privevia.infomation.R;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ArticleDetailActivity extends Activity {

	private static boolean isShowing = false;
	@ViewInject(R.id.artivle_web)
	private WebView webView;
	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;

	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_detail);
		ViewUtils.inject(this);
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.article_title));

		// getStringExtra gives null when the caller sent no "url"; the check before loadUrl skips
		// null or whitespace-only values, leaving the WebView blank.
		url = getIntent().getStringExtra("url");
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		};

		View.OnClickListener settingClick = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleDetailActivity.this,
						ArticleSettingActivity.class);
				startActivity(intent);
			}
		};

		titleBar.setClickListener(listener, null);
		isShowing = true;
		if (url != null && !url.trim().equals("")) {
			webView.loadUrl(url);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isShowing) {
			isShowing = false;
		}
	}
}
