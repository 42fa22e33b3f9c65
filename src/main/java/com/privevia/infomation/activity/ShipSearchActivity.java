/*
 * Screen that takes a ship number and a voyage number, plus an in/out sign picked from a spinner,
 * and runs a ship lookup through ShipInfoService on a background thread. onCreate must run first:
 * it injects the views, wires the title bar's back action and builds the service that clickView
 * later uses. The hasSub flag blocks repeat submissions from the moment a lookup starts until the
 * callback's success or fail path clears it. A non-empty result list is handed to
 * ShipResultActivity through its static shipInfos field before that screen is started.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.ShipBaseInfo;
import com.privevia.infomation.service.ShipInfoService;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.ToastUtil;
import com.privevia.infomation.view.MyEditView;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class ShipSearchActivity extends Activity {
	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;
	@ViewInject(R.id.imoNoEdit)
	private MyEditView imoNoEdit;
	@ViewInject(R.id.voyageEdit)
	private MyEditView voyageEdit;
	@ViewInject(R.id.searchBtn)
	private Button searchBtn;
	@ViewInject(R.id.inOutSpanner)
	private Spinner inOut;
	
	/**
	 * Both inputs are read fresh from the edit fields on each click, so these hold the last
	 * submitted values, which the worker thread then reads.
	 */
	private String imoNo;
	/**
	 * The edit field's text replaces this initial value before any search, so the initial value
	 * never reaches the service.
	 */
	private String voyage = "进口";
	/**
	 * Set only by the spinner listener below; it stays null until that listener fires.
	 */
	private String inOutSign;
	/**
	 * Spinner labels from R.array.inOutSigns, used only for the log line in onItemSelected.
	 */
	private String[] inouts;
	
	/**
	 * True while a lookup is in flight; clickView ignores taps until the callback sets it back to
	 * false.
	 */
	private boolean hasSub = false;
	private ShipInfoService service;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ship_search);
		// Must run after setContentView so the @ViewInject fields and the @OnClick handler bind to
		// the inflated layout; before it every view field is null.
		ViewUtils.inject(this);
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.ship_title));
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShipSearchActivity.this.finish();
			}
		};
		// The back action closes this screen; the second argument is null, so no second listener
		// is attached.
		titleBar.setClickListener(listener, null);
		service = new ShipInfoService(this);
		inouts = getResources().getStringArray(R.array.inOutSigns);
		inOut.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Log.e("ShopInfo", position+":"+inouts[position]);
				// Example: choosing position 1 sends "出" with the next search, while positions 0,
				// 2 or higher send "入", the same value used when nothing is selected.
				if (position == 0) {
					inOutSign = "入";
				} else if (position == 1) {
					inOutSign = "出";
				}else {
					inOutSign = "入";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				inOutSign = "入";
			}
		});
	}
	
	@OnClick(R.id.searchBtn)
	public void clickView(View view) {
		// Guards against double taps: a click while a lookup is running does nothing.
		if (!hasSub) {
			imoNo = imoNoEdit.getText().toString();
			voyage = voyageEdit.getText().toString();
			// Blank or whitespace-only input in either field stops here with a toast and leaves
			// hasSub false, so the user can correct it and tap again at once.
			if (imoNo == null || imoNo.trim().equals("")
					|| voyage == null || voyage.trim().equals("")) {
				ToastUtil.show(ShipSearchActivity.this, "船舶编号和航次编号不能为空");
				return;
			}
			// Set before the thread starts, so a fast second tap cannot launch another lookup.
			hasSub = true;
			// The service call runs off the UI thread, and the callback passed to it reports the
			// outcome.
			new Thread() {

				@Override
				public void run() {
					service.getShipInfo(imoNo, voyage, inOutSign, callBack);
				}
				
			}.start();
		}
	}
	
	private HttpCallBack callBack = new HttpCallBack(this) {

		@Override
		public void retry(Object... params) {
		}

		@SuppressWarnings("unchecked")
		@Override
		public void success(Object... params) {
			// A missing or empty params array counts as an error; otherwise the first element must
			// be the result list.
			if (params != null && params.length != 0) {
				List<ShipBaseInfo> shipInfos = (List<ShipBaseInfo>) params[0];
				if (shipInfos == null || shipInfos.size() == 0) {
					ToastUtil.show(ShipSearchActivity.this, "没有你要找的船舶信息");
					hasSub = false;
					return;
				}
				// The result screen gets the list from this static field rather than from Intent
				// extras, so it must be set before startActivity.
				ShipResultActivity.shipInfos = shipInfos;
				Intent intent = new Intent(ShipSearchActivity.this,
						ShipResultActivity.class);
				startActivity(intent);
			}else {
				ToastUtil.show(ShipSearchActivity.this, "出现错误");
			}
			// Reached after a shown result or an error toast, so the search button works again;
			// the empty-list branch clears the flag itself before returning.
			hasSub = false;
		}

		@Override
		public void fail(Object... params) {
			// Keeps the base class's failure handling, then re-enables searching.
			super.fail(params);
			hasSub = false;
		}
		

	};
}
