package com.privevia.infomation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.Article;
import com.privevia.infomation.service.ArticleService;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.MessegeSharedUtil;
import com.privevia.infomation.util.StringUtils;
import com.privevia.infomation.util.ToastUtil;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists articles fetched in the background, and opens a detail page for items that have a URL.
 */
public class ArticleActivity extends Activity {

	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;
	@ViewInject(R.id.list_view)
	private ListView listView;

	private BaseAdapter adapter;
	private ArticleService service;
	private HttpCallBack callBack;
	/**
	 * The list is static, so it outlives a single instance; onDestroy empties it, and onResume
	 * only fetches when it is empty or a setting changed.
	 */
	public static List<Article> articles = new ArrayList<Article>();
	private MessegeSharedUtil util;
	/**
	 * Set once a request has failed; after that onResume no longer refetches for this instance.
	 */
	private boolean hasSub = false;
	/**
	 * Sent as the notice and news flags of the request; "no" when the stored setting is not true,
	 * else "has".
	 */
	private String news = "has";
	private String notice = "has";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article);
		ViewUtils.inject(this);

		titleBar.isHasSettignImage(true);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.article_title));

		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		};

		View.OnClickListener settingClick = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleActivity.this,
						ArticleSettingActivity.class);
				startActivity(intent);
			}
		};

		titleBar.setClickListener(listener, settingClick);

		service = new ArticleService(this);
		// Runs on the main thread, where the HTTP library reports. The adapter must be created
		// before the first callback, which holds because the fetch only starts in onResume.
		callBack = new HttpCallBack(this) {

			@Override
			public void success(Object... objects) {
				super.success(objects);
				if (objects != null && objects.length > 0) {
					// 请求成功
					@SuppressWarnings("unchecked")
					List<Article> arts = (List<Article>) objects[0];
					// Replaces the items shown, so a refetch or a second response shows each once.
					articles.clear();
					for (Article article : arts) {
						articles.add(article);
					}
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void fail(Object... objects) {
				super.fail(objects);
				hasSub = true;
			}

		};

		adapter = new MyAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position maps straight into articles, which works because the adapter reads
				// the same list.
				Article article = articles.get(position);
				if (StringUtils.isEmpty(article.getUrl())) {
					ToastUtil.show(ArticleActivity.this, "暂时没有详细信息");
				} else {
					Intent intent = new Intent(ArticleActivity.this,
							ArticleDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("url", article.getUrl());
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		});

		util = new MessegeSharedUtil(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reads the saved settings on every resume, so changes made in the settings screen are
		// applied on return.
		if (!hasSub && util != null) {
			Map<String, Boolean> maps = util.getValue();
			String flags = notice + news;
			if (!maps.get("notice").equals(true)) {
				notice = "no";
			} else {
				notice = "has";
			}
			if (!maps.get("domain").equals(true)) {
				news = "no";
			} else {
				news = "has";
			}
			// Fetches page 1 when nothing is loaded yet or a setting changed, so coming back from
			// the detail screen does not reload.
			if (articles.size() == 0 || !flags.equals(notice + news)) {
				new Thread() {
					public void run() {
						service.getArticle(1, notice, news, callBack);
					};
				}.start();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the shared list so the next instance starts empty and fetches again.
		if (articles.size() > 0) {
			articles.clear();
		}
	}

	class MyAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public MyAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return articles.size();
		}

		@Override
		public Object getItem(int position) {
			return articles.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		@SuppressLint({ "ViewHolder", "InflateParams" })
		public View getView(int position, View convertView, ViewGroup parent) {
			Article article = articles.get(position);
			// A new row is inflated for every call, so convertView is never reused.
			View view = inflater.inflate(R.layout.article_list_item, null);
			TextView title = (TextView) view.findViewById(R.id.artical_title);
			TextView content = (TextView) view
					.findViewById(R.id.artical_content);
			String tt = "";
			String tc = "";
			if (article.getTitle() != null) {
				tt = article.getTitle();
			}
			if (article.getDescription() != null) {
				tc = article.getDescription();
			}
			
			// Titles longer than 18 characters are cut to 16 plus "...", so a 20-character title
			// is shown as 19 characters.
			if (tt.length() > 18) {
				tt = tt.substring(0, 16) + "...";
			}
			//设置简要内容
			title.setText(tt);
			Log.e("this", article.getTitle() + "  " + article.getId());
			content.setText(tc);

			return view;
		}

	}

}
