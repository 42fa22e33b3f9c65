/*
 * Runs a combined lookup from a search key and a typed or remembered value, then hands the results
 * to a separate result screen. A search starts either from the search action of the title bar's
 * editor or from a tap on a history row. Both paths set searchKey and searchValue, raise hasSub,
 * and call service.getMultiple on a new thread. callBack saves the pair to history, places each
 * result in a static field of MultipleResultAcitivity by its exact class and starts that screen.
 * Both its success and its fail clear hasSub. The history list is reloaded in every onResume.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.DeclInfo;
import com.privevia.infomation.entity.FlowDetailInfo;
import com.privevia.infomation.entity.TDeclarations;
import com.privevia.infomation.service.MultipleService;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.MultipleUtil;
import com.privevia.infomation.util.ToastUtil;
import com.privevia.infomation.view.HisAdapter;
import com.privevia.infomation.view.SearchTitleView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 多合一查询界面
 * 
 */
public class MutipleActivity extends Activity {

	@ViewInject(R.id.titleBar)
	private SearchTitleView titleView;
	
	@ViewInject(R.id.searchHis)
	private ListView hisListView;
	
	/**
	 * Same list object the HisAdapter is built on, so the rows shown are whatever initHist puts
	 * into it.
	 */
	private List<String> hisList;
	
	private MultipleService service;
	
	private BaseAdapter adapter;
	
	private String searchKey ;
	
	private String searchValue;
	
	/**
	 * Busy flag, set before a request thread starts and cleared by callBack; while it is true,
	 * search actions and history taps do nothing.
	 */
	private boolean hasSub = false;
	
	private MultipleUtil util;
	
	private Map<String, String> hisMap;
	
	private TextView.OnEditorActionListener queryListener = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Only the search action is handled; every other editor action falls through to return
			// false.
			if(actionId == EditorInfo.IME_ACTION_SEARCH)
			{
				if(!hasSub)
				{
					searchValue = v.getText().toString();
					searchKey = titleView.getSearchKey();
					// A blank key counts as an internal error and a blank value as an input error,
					// and neither starts a request; for example, a value of only spaces shows the
					// empty-data toast.
					if(searchKey != null && !searchKey.trim().equals(""))
					{
						if(searchValue != null && !searchValue.trim().equals(""))
						{
							hasSub = true;
							new Thread()
							{
								public void run() {
									// Values are trimmed only for the request; the fields keep the
									// raw text, and that raw text is what success saves to
									// history.
									service.getMultiple(searchKey.trim(), searchValue.trim(), callBack);
								};
							}.start();
						}
						else
							ToastUtil.show(MutipleActivity.this, "查询数据不能为空");
					}
					else
						ToastUtil.show(MutipleActivity.this, "内部错误");
				}
			}
			// Returning false leaves the action unconsumed, so the editor still applies its
			// default handling.
			return false;
		}
	}; 
	
	private HttpCallBack callBack = new HttpCallBack(this)
	{
		
		@SuppressWarnings("unchecked")
		public void success(Object...objects) 
		{
			// A reply with no payload only shows an error toast; hasSub is still cleared below.
			if(objects == null || objects.length == 0)
				ToastUtil.show(MutipleActivity.this, "there is a error");
			else
			{
				List<Object> list = (List<Object>)objects[0];
				if(list == null || list.size() == 0)
				{
					ToastUtil.show(MutipleActivity.this, "没有你要找的内容");
				}
				else
				{
					// History is saved only for a search that found something.
					util.saveToSharedPrefences(searchKey, searchValue);
					// Each element is matched by exact class, so subclasses are ignored, and one
					// result screen is started for the whole list.
					for(Object ob:list)
					{
						// The static fields are not cleared first, so a class missing from this
						// list keeps the object from an earlier search; with two elements of one
						// class, the later one wins.
						if(ob.getClass() == TDeclarations.class)
							MultipleResultAcitivity.declarations = (TDeclarations)ob;
						if(ob.getClass() == DeclInfo.class)
							MultipleResultAcitivity.declInfo = (DeclInfo)ob;
						if(ob.getClass() == FlowDetailInfo.class)
							MultipleResultAcitivity.detailInfo = (FlowDetailInfo)ob;
					}
					Intent intent = new Intent(MutipleActivity.this,MultipleResultAcitivity.class);
					
					startActivity(intent);
				}
			}
			// Cleared on every success path, including empty and no-payload replies.
			hasSub = false;
		}
		
		public void fail(Object... objects)
		{
			super.fail(objects);
			// Clearing the flag after the base fail handling lets the user search again.
			hasSub = false;
		};
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multiple);
		// Injection fills the @ViewInject fields, so titleView and hisListView are usable only
		// after this call.
		ViewUtils.inject(this);
		
		hisList = new ArrayList<String>();
		adapter = new HisAdapter(this, hisList);
		hisListView.setAdapter(adapter);
		
		service = new MultipleService(this);
		
		titleView.setQuerySearch(queryListener);
		
		hisListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				final String value = hisList.get(position);
				final String key = hisMap.get(value);
				new Thread()
				{
					public void run() {
						service.getMultiple(key, value, callBack);
					};
				}.start();
			}
		});
		
		// util is created here, before onResume runs, so initHist finds it set when the screen
		// first shows.
		util = new MultipleUtil(this);
		
		// 替换上面的监听：从历史记录中取出查询条件后再查询
		hisListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			
				if(!hasSub)
				{
					searchValue = hisList.get(position);
					// util.getValue gives back the key stored for this history value; a row with
					// no stored key or a blank one starts nothing.
					searchKey = util.getValue(searchValue);
					if(searchKey != null  && searchValue != null && !searchKey.trim().equals("") && !searchValue.trim().equals(""))
					{
						// Unlike the editor path, both fields are trimmed before the request, so
						// this path saves trimmed text to history.
						searchKey = searchKey.trim();
						searchValue = searchValue.trim();
						hasSub = true;
						new Thread() {
							public void run() {

								service.getMultiple(searchKey, searchValue,
										callBack);
							};
						}.start();
					}
					
				}
				
			}
		});
	}
	
	public void initHist()
	{
		// The null check covers a call made before onCreate has created util.
		if(util != null)
		{
			util.getHistoryList(hisList);
			adapter.notifyDataSetChanged();
		}
	}
	
	protected void onResume() {
		super.onResume();
		initHist();
		
	}
	
	
}
