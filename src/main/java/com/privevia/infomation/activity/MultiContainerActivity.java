/*
 * Lists the container numbers for one bill number, which arrives in the "billNo" extra, reading
 * rows from the static containers list that the caller must fill before launching. Tapping a row
 * asks MultipleService for the combined result of that bill and container on a background thread.
 * A three-element success is handed to MultipleResultAcitivity through its static fields before
 * that screen is started. The hasSub flag blocks a second request until the callback clears it.
 */
package com.privevia.infomation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.Container;
import com.privevia.infomation.entity.DeclInfo;
import com.privevia.infomation.entity.FlowDetailInfo;
import com.privevia.infomation.entity.TDeclarations;
import com.privevia.infomation.service.MultipleService;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class MultiContainerActivity extends Activity {

	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;

	@ViewInject(R.id.containerListView)
	private ListView listView;

	@ViewInject(R.id.containerBillNo)
	private TextView billText;

	private String billNo;

	/**
	 * Set when a request starts and cleared in success and fail, so taps made while a request is
	 * pending are ignored.
	 */
	private boolean hasSub;

	private BaseAdapter adapter;

	private MultipleService service;

	/**
	 * Static list shared with the launching screen; the adapter reads it directly, so it must be
	 * non-null before this screen draws its list, or getCount throws.
	 */
	public static List<Container> containers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.container_list);
		ViewUtils.inject(this);
		// A missing extra becomes an empty string, so the header and later queries never get null.
		billNo = getIntent().getStringExtra("billNo");
		if (billNo == null) {
			billNo = "";
		}
		billText.setText(billNo);
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.multi_title));
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		titleBar.setClickListener(listener, null);
		service = new MultipleService(this);
		// Each row is inflated fresh, ignoring convertView, with a fixed "container number" label
		// and the container's number as the value.
		adapter = new BaseAdapter() {
			@SuppressLint({ "ViewHolder", "InflateParams" })
			@Override
			public View getView(int pos, View convertView, ViewGroup parent) {
				LayoutInflater inflater = LayoutInflater
						.from(MultiContainerActivity.this);
				Container container = containers.get(pos);
				View view = inflater.inflate(R.layout.search_result_item, null);
				TextView title = (TextView) view
						.findViewById(R.id.contentListKey);
				title.setText("集装箱号:");
				TextView value = (TextView) view
						.findViewById(R.id.contentListValue);
				value.setText(container.getContainerNo());
				return view;
			}

			@Override
			public long getItemId(int pos) {
				return pos;
			}

			@Override
			public Object getItem(int pos) {
				return containers.get(pos);
			}

			@Override
			public int getCount() {
				return containers.size();
			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// Final so the background thread below can read the tapped container.
				final Container container = containers.get(pos);
				if (!hasSub) {
					hasSub = true;
					// The service call runs off the main thread, and its result comes back through
					// callBack.
					new Thread() {
						@Override
						public void run() {
							service.getMultiple(billNo,
									container.getContainerNo(), callBack);
						}
					}.start();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen recreated for a configuration change keeps its data.
		if (containers != null && !isChangingConfigurations()) {
			containers = null;
		}
	}

	private HttpCallBack callBack = new HttpCallBack(this) {
		@Override
		public void success(Object... objects) {
			// Only a result of exactly three objects opens the detail screen, in the order
			// declaration, inspection declaration, flow detail; any other shape opens nothing, but
			// hasSub is still cleared below.
			if (objects != null && objects.length == 3) {
				MultipleResultAcitivity.declarations = (TDeclarations) objects[0];
				MultipleResultAcitivity.declInfo = (DeclInfo) objects[1];
				MultipleResultAcitivity.detailInfo = (FlowDetailInfo) objects[2];
				Intent intent = new Intent(MultiContainerActivity.this,
						MultipleResultAcitivity.class);
				startActivity(intent);
			}
			hasSub = false;
		}

		@Override
		public void retry(Object... objects) {

		}

		@Override
		public void fail(Object... objects) {
			// Base failure handling runs first, then the guard is released so the user can tap
			// again.
			super.fail(objects);
			hasSub = false;
		}

	};
}
