/*
 * Runs the inspection search: it reads a bill number and a container number and starts lookups on
 * background threads. With a container number it fires two parallel lookups, "customs" and
 * "declare", that share callBack; each reply stores its list in a static field of
 * CheckStateResultActivity and sets its own flag, and the result screen opens only when both flags
 * are set. With only a bill number it fetches a container list through containerCallBack and hands
 * it to CheckContainerListActivity through a static field plus a "billNo" extra. The hasSub flag
 * allows one search at a time across clicks and callbacks.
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
import com.privevia.infomation.entity.CustomsInspection;
import com.privevia.infomation.entity.DeclareCheck;
import com.privevia.infomation.service.CheckInfoService;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.ToastUtil;
import com.privevia.infomation.view.MyEditView;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 查验查询
 * @ClassName: CheckSearchActivity
 */
public class CheckSearchActivity extends Activity {
	private CheckInfoService service;
	/**
	 * Captured in clickView when a search starts; the background threads read them, and
	 * containerCallBack forwards billNo.
	 */
	private String containerNo, billNo;
	
	/**
	 * 标题bar
	 */
	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;
	
	/**
	 * 提单号输入
	 */
	@ViewInject(R.id.billNoValue)
	private MyEditView billEdit;
	
	/**
	 * 集装箱号输入
	 */
	@ViewInject(R.id.containerNoValue)
	private MyEditView containerEdit;
	
	
	/**
	 * 查询按钮
	 */
	@ViewInject(R.id.searchBtn)
	private Button searchBtn;
	
	/**
	 * 是否正在请求
	 */
	private boolean hasSub;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_search);
		ViewUtils.inject(this);
		
		//隐藏设置图片按钮
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.check_title));
		//设置返回按钮点击事件
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		};
		titleBar.setClickListener(listener, null);
		
		//初始化service
		service = new CheckInfoService(this);
		
		//设置提示文本
		billEdit.setHint(getResources().getString(R.string.billHint));
		containerEdit.setHint(getResources().getString(R.string.containerHint));
		billEdit.setInputType(InputType.TYPE_CLASS_TEXT);//设置为普通文本输入
	}

	
	/**
	 * 请求查验信息回调
	 */
	private HttpCallBack callBack = new HttpCallBack(this) {

		// Expects objs[0] to be the lookup name and objs[1] its list; any name other than
		// "customs" is taken as the declare reply.
		@SuppressWarnings("unchecked")
		@Override
		public void success(Object... objs) {
			//判断参数是否合法
			if(objs != null && objs.length == 2){
				String state = (String)objs[0];
				if(state.equals("customs")){
					CheckStateResultActivity.inspections = (List<CustomsInspection>)objs[1];
					hasCustmReturn = true;//海关返回数据标志
				}else{
					CheckStateResultActivity.checks = (List<DeclareCheck>)objs[1];
					hasDeclareReturn = true;//检验检疫返回数据标志
				}
				
				//两个查询都返回结果
				if(hasCustmReturn && hasDeclareReturn){
					// The button unlocks once both replies are in, whether a result screen then
					// opens or the not-found toast shows.
					hasSub = false;
				}
				
				// Opens only when both lookups of this pair answered; isShow stops a second result
				// screen from opening while one is already up; CheckStateResultActivity clears it in
				// onDestroy.
				if(hasCustmReturn && hasDeclareReturn && !CheckStateResultActivity.isShow){
					if((CheckStateResultActivity.inspections != null && CheckStateResultActivity.inspections.size() != 0)
							|| (CheckStateResultActivity.checks != null && CheckStateResultActivity.checks.size() != 0)){
						CheckStateResultActivity.isShow = true;
						Intent intent = new Intent(CheckSearchActivity.this, CheckStateResultActivity.class);
						startActivity(intent);
						// Flags are reset here only after the screen opens; clickView resets them
						// again before each new pair.
						hasCustmReturn = false;
						hasDeclareReturn = false;
					}else{
						ToastUtil.show(CheckSearchActivity.this, "没有你要查找的信息");
					}
				}
			}else{
				// A reply without exactly two values unlocks the button but leaves the pair flags
				// as they are.
				hasSub = false;
			}
		}

		@Override
		public void retry(Object... objs) {}
		
		@Override
		public void fail(Object... objs) {
			super.fail(objs);
			
			// A failure from either lookup unlocks the button and drops any half-finished pair, so
			// the other lookup's later reply cannot open the result screen.
			hasSub = false;
			hasCustmReturn = false;
			hasDeclareReturn = false;
		}
		
	};
	
	
	/**
	 * Handles the bill-only search; objs[0] is the list of containers found for the bill number.
	 */
	private HttpCallBack containerCallBack = new HttpCallBack(this) {
		
		@SuppressWarnings("unchecked")
		@Override
		public void success(Object... objs) {
			if(objs != null && objs.length > 0){
				List<Container> results = (List<Container>)objs[0];
				//判断参数是否合法
				if(results == null || results.size() == 0){
					ToastUtil.show(CheckSearchActivity.this, "没有你要找的查验信息");
					hasSub = false;
					return;
				}
				
				//跳转到查询结果页面
				CheckContainerListActivity.containers = results;
				Intent intent = new Intent(CheckSearchActivity.this, CheckContainerListActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("billNo",billNo);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			// Also reached when objs is null or empty, so the button unlocks without opening any
			// screen.
			hasSub = false;
		}
		
		@Override
		public void retry(Object... objs) {}
		
		@Override
		public void fail(Object... objs) {
			super.fail(objs);
			hasSub = false;
		}
		
	};

	private boolean hasCustmReturn = false;
	private boolean hasDeclareReturn = false;
	
	
	@OnClick({R.id.searchBtn})
	public void clickView(View view){
		// hasSub blocks a second search while one is running; every callback path clears it again.
		// The fields are read only when a search can start, so a running one keeps its numbers.
		if(!hasSub){
			containerNo = containerEdit.getText().toString();
			billNo = billEdit.getText().toString();
		}
		if(hasSub){
			ToastUtil.show(CheckSearchActivity.this, "正在查找");
		}else if((billNo == null || billNo.trim().equals("")) && (containerNo == null || containerNo.trim().equals(""))){
			ToastUtil.show(CheckSearchActivity.this, "请输入想要查询的提单号或集装箱号");
		}else{
			hasSub = true;
			// The branch is chosen by the container number alone: bill "B1" with container "C1"
			// sends both state lookups, while bill "B1" with an empty container sends only the
			// container-list lookup.
			if(containerNo != null && !containerNo.trim().equals("")){
				//发送请求
				hasCustmReturn = false;
				hasDeclareReturn = false;
				// Each lookup runs on its own new thread, keeping the network calls off the UI
				// thread; their replies may arrive in either order.
				new Thread(){
					public void run() {
						service.getState("customs", billNo, containerNo, callBack);
					};
				}.start();
				new Thread(){
					public void run() {
						service.getState("declare", billNo, containerNo, callBack);
					};
				}.start();
			}else{
				//发送请求
				new Thread(){
					public void run() {
						service.getContainer(billNo, containerCallBack);
					};
				}.start();
			}
		}
	}
}
