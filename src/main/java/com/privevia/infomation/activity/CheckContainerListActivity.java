/*
 * Lists the containers of one bill, whose number arrives in the "billNo" extra, from the static
 * containers list, which this screen only reads and clears. Tapping a container starts two
 * background requests, "customs" and "declare", through CheckInfoService. The shared callBack
 * stores each result list in a static field of CheckStateResultActivity and opens that screen once
 * both have arrived. hasSub blocks new taps while a pair is pending, and the two return flags
 * record which half has come back.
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
import com.privevia.infomation.service.CheckInfoService;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class CheckContainerListActivity extends Activity {

	@ViewInject(R.id.titleBar) private TitleBar titleBar;
	@ViewInject(R.id.containerListView) private ListView listView;
	@ViewInject(R.id.containerBillNo) private TextView billText;
	
	public static List<Container> containers;
	private BaseAdapter adapter;
	private String billNo;
	private CheckInfoService service;
	private boolean hasSub;
	private boolean hasCustmReturn = false;
	private boolean hasDeclareReturn = false;
	
	/**
	 * One instance serves both request threads, so hasSub and the two return flags it updates
	 * describe the pair now pending.
	 */
	private HttpCallBack callBack = new HttpCallBack(this){

		// Left empty and without a super call, so the base class's retry handling does not run for
		// these requests.
		@Override
		public void retry(Object... objects) {
		}

		@Override
		public void success(Object... objects) {
			// The first element names the request, where anything other than "customs" counts as
			// declare, and the second is its result list. Any other shape unlocks taps without
			// opening the result screen.
			if(objects!=null&&objects.length==2){
				if(((String)objects[0]).equals("customs")){
					CheckStateResultActivity.inspections = (List) objects[1];
					hasCustmReturn = true;
				}else{
					CheckStateResultActivity.checks = (List) objects[1];
					hasDeclareReturn = true;
				}
				// Taps unlock only when both halves are in; after one success a new tap stays
				// blocked until the other returns or fails.
				if(hasCustmReturn && hasDeclareReturn){
					hasSub = false;
				}
				// Opens once both replies of this pair are in; isShow on the result screen keeps
				// two success callbacks from opening it twice.
				if(hasCustmReturn && hasDeclareReturn && !CheckStateResultActivity.isShow){
					CheckStateResultActivity.isShow = true;
					Intent intent = new Intent(CheckContainerListActivity.this,CheckStateResultActivity.class);
					startActivity(intent);
					// Cleared after opening so a further success for the same pair cannot meet the
					// condition again.
					hasCustmReturn = false;
					hasDeclareReturn = false;
				}
			}else{
				hasSub = false;
			}
		}

		@Override
		public void fail(Object... objects) {
			// Any failure unlocks taps and drops both flags, so a half that already succeeded is
			// fetched again on the next tap.
			super.fail(objects);
			hasSub = false;
			hasCustmReturn = false;
			hasDeclareReturn = false;
		}
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.container_list);
		ViewUtils.inject(this);
		
		billNo = getIntent().getStringExtra("billNo");
		// Defaults to "" so the text view and both requests receive a non-null bill number.
		if(billNo==null){
			billNo = "";
		}
		billText.setText(billNo);
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.check_title));
		
		View.OnClickListener listener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		titleBar.setClickListener(listener, null);
		service = new CheckInfoService(this);
		adapter = new BaseAdapter() {
			
			@SuppressLint({ "ViewHolder", "InflateParams" })
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				LayoutInflater inflater = LayoutInflater.from(CheckContainerListActivity.this);
				// containers must be non-null whenever rows are shown, since getView, getItem and
				// getCount read it directly.
				Container container = containers.get(position);
				View view = inflater.inflate(R.layout.search_result_item, null);
				TextView key = (TextView) view.findViewById(R.id.contentListKey);
				key.setText("集装箱号:");
				TextView value = (TextView) view.findViewById(R.id.contentListValue);
				value.setText(container.getContainerNo());
				return view;
			}
			
			@Override
			public long getItemId(int position) {
				return position;
			}
			
			@Override
			public Object getItem(int position) {
				return containers.get(position);
			}
			
			@Override
			public int getCount() {
				return containers.size();
			}
		};
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				final Container container = containers.get(position);
				// Ignores taps while a pair is pending; both flags are reset here so results from
				// an earlier pair cannot count toward this one.
				if(!hasSub){
					hasSub = true;
					hasCustmReturn = false;
					hasDeclareReturn = false;
					// The two requests run on separate threads and may finish in either order; the
					// flag pair, not arrival order, decides when the result screen opens.
					new Thread(){
						@Override
						public void run() {
							service.getState("customs", billNo, container.getContainerNo(), callBack);
						}
					}.start();
					new Thread(){
						@Override
						public void run() {
							service.getState("declare", billNo, container.getContainerNo(), callBack);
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
		if(containers!=null && !isChangingConfigurations()){
			containers = null;
		}
	}

}
