/*
 * Searches release information by bill of lading number, container number or both. With a
 * container number, clickView fires a "customs" and a "declare" state request in parallel.
 * callBack then opens ReleaseStateResultActivity once both replies are in and at least one of them
 * holds data. With only a bill number, containerCallBack receives the bill's container list,
 * places it in ReleaseContainerListActivity.containers and opens that screen with the bill number
 * as the "billNo" extra. hasSub blocks a new search while one is running and is cleared by the
 * callbacks.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.Container;
import com.privevia.infomation.service.ReleaseInfoService;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.ToastUtil;
import com.privevia.infomation.view.MyEditView;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 放行信息界面
 * 
 */
public class ReleaseSearchActivity extends Activity {

	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;
	
	@ViewInject(R.id.billNoValue)
	private MyEditView billEdit;
	
	@ViewInject(R.id.containerNoValue)
	private MyEditView containerEdit;
	
	@ViewInject(R.id.searchBtn)
	private Button searchBtn ;
	
	/**
	 * Busy flag shared by both callbacks; while it is true, clickView only shows a searching
	 * toast.
	 */
	private boolean hasSub;
	
	/**
	 * Kept as fields because the request threads read them after clickView returns.
	 */
	private String containerNo;
	
	private String billNo;
	
	private ReleaseInfoService service;
	
	private boolean hasCustmReturn = false;
	
	private boolean hasDeclareReturn = false;
	
	private HttpCallBack containerCallBack = new HttpCallBack(this)
	{
		@SuppressWarnings("unchecked")
		public void success(Object... objects) 
		{
			// A reply with no payload shows nothing; hasSub is still cleared below.
			if(objects != null && objects.length > 0)
			{
				List<Container> results = (List<Container>)objects[0];
				if(results == null || results.size() == 0)
				{
					hasSub = false;
					ToastUtil.show(ReleaseSearchActivity.this, "没有你要找的放行信息");
				}
				else
				{
					// The list must be in place before startActivity, because the list screen's
					// adapter reads it directly.
					ReleaseContainerListActivity.containers = results;
					Intent intent = new Intent(ReleaseSearchActivity.this,ReleaseContainerListActivity.class);
					//将提单号传递过去
					Bundle bundle = new Bundle();
					// The key matches the one the list screen reads with getStringExtra.
					bundle.putString("billNo", billNo);
					intent.putExtras(bundle);
					
					startActivity(intent);
				}
			}
			// Cleared on every success path, including the empty-result one that has already
			// cleared it.
			hasSub = false;
		};

		@Override
		public void retry(Object... objects) {
		}
		
		public void fail(Object... objects) {
			super.fail(objects);
			hasSub = false;
		};
	};
	
	private HttpCallBack callBack = new HttpCallBack(this)
	{
		@SuppressWarnings("unchecked")
		public void success(Object...objects) 
		{
			// A malformed reply only clears hasSub; the pair flags are left as they are.
			if(objects == null || objects.length != 2)
			{
				hasSub = false;
			}
			else
			{
				// Any tag other than "customs" is stored as declare data.
				if(((String)objects[0]).equals("customs"))
				{//海关  放行信息 海关数据
					ReleaseStateResultActivity.customsReleases = (List)objects[1];
					hasCustmReturn = true;
				}
				else
				{
					ReleaseStateResultActivity.declareReleases = (List)objects[1];
					hasDeclareReturn = true;
				}
				
				if(hasCustmReturn && hasDeclareReturn)
				{
					// hasSub is cleared only when both have replied, so the button stays blocked
					// between the two replies.
					hasSub = false;
				}
				
				// Runs only once both the customs and declare replies of this pair are in.
				if(hasCustmReturn && hasDeclareReturn && !ReleaseStateResultActivity.isShow)
				{
					// If both lists are null or empty, only a toast shows and no screen opens; for
					// example, customs returns 0 rows and declare returns null.
					if((ReleaseStateResultActivity.customsReleases == null || ReleaseStateResultActivity.customsReleases.size() == 0)
							&& (ReleaseStateResultActivity.declareReleases == null || ReleaseStateResultActivity.declareReleases.size() == 0))
					{
						ToastUtil.show(ReleaseSearchActivity.this, "没有你要查找的信息");
					}
					else
					{
						// isShow is set before starting, so the result screen is not started again
						// while it is marked as shown.
						ReleaseStateResultActivity.isShow = true;
						Intent intent = new Intent(ReleaseSearchActivity.this,ReleaseStateResultActivity.class);
						startActivity(intent);
						hasCustmReturn = false;
						hasDeclareReturn = false;
					}
				}
			}
			
		};

		@Override
		public void retry(Object... objects) {
		}
		
		// Every flag is cleared so the next search starts from a clean state; a later reply of
		// the other request cannot open the result screen alone.
		public void fail(Object... objects) {
			super.fail(objects);
			hasSub = false;
			hasCustmReturn = false;
			hasDeclareReturn = false;
		};
	};
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_search);
		ViewUtils.inject(this);
		
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.release_title));
		View.OnClickListener listener = new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				ReleaseSearchActivity.this.finish();
			}
		};
		titleBar.setClickListener(listener, null);
		
		service = new ReleaseInfoService(this);
		
		billEdit.setHint(getResources().getString(R.string.billHint));
		containerEdit.setHint(getResources().getString(R.string.containerHint));
		billEdit.setInputType(InputType.TYPE_CLASS_TEXT);
	}
	
	
	@OnClick(R.id.searchBtn)
	public void clickView(View view)
	{
		if(hasSub)
			ToastUtil.show(this, "正在查找");
		else
		{
			// Both fields are read after the busy check, so a running search keeps its numbers.
			containerNo = containerEdit.getText().toString();
			billNo = billEdit.getText().toString();
			if((billNo != null && !billNo.trim().equals("")) || (containerNo != null && !containerNo.trim().equals("")))
			{//根据提单号或者集装箱号 至少要有一个数据不为空
				hasSub = true;
				// A container number takes priority: bill B with container C gives the two state
				// requests carrying both values, while bill B with a blank container gives the
				// container lookup.
				if(containerNo != null && !containerNo.trim().equals(""))
				{
					// Flags are cleared before the pair starts, so replies of an earlier pair
					// cannot count toward this one.
					hasCustmReturn = false;
					hasDeclareReturn = false;
					new Thread()
					{
						public void run() {
							// The bill number may be blank here and is sent untrimmed, as is the
							// container number.
							service.getStates("customs", billNo, containerNo, callBack);
						};
					}.start();
					new Thread()
					{
						public void run() {
							service.getStates("declare", billNo, containerNo, callBack);
						};
					}.start();
				}
				else
				{
					new Thread()
					{
						public void run() {
							// Only this path uses containerCallBack, and the pair flags are not
							// touched.
							service.getContainer(billNo, containerCallBack);
						};
					}.start();
				}
			}
			else
				ToastUtil.show(this, "请输入想要查询的提单号或集装箱号");
		}
	}
	
}
