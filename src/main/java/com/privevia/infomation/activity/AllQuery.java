/*
 * A menu screen whose layout buttons each lead to one query screen. ViewUtils binds the ids listed
 * in the @OnClick annotation to ViewOnclick, which switches on the clicked view's id. Each case
 * either opens another activity through gotoActivity or shows a toast. Every gotoActivity call
 * here passes false, so this menu stays on the back stack and Back returns to it.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privevia.infomation.R;
import com.privevia.infomation.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class AllQuery extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_query);
		// Runs after setContentView so the annotated ids can be found in the inflated layout and
		// wired to ViewOnclick.
		ViewUtils.inject(this);
	}
	
	/**
	 * The ids here must match the case labels below: an id listed here with no case does nothing,
	 * and a case whose id is left out here is never reached.
	 */
	@OnClick({
		R.id.all_check,
		R.id.all_release,
		R.id.all_ship,
		R.id.all_declare,
		R.id.all_goods,
		R.id.all_informations,
		R.id.all_cangdan,
		R.id.all_chuanqi,
		R.id.all_jieguan,
		R.id.all_flowDetail,
		R.id.all_kouan,
		R.id.all_lihuo,
		R.id.all_soso,
		R.id.all_yundi,
		R.id.all_searchEdit})
	public void ViewOnclick(View view){
		int id = view.getId();
		switch(id){
		case R.id.all_check:
			//检疫
			gotoActivity(CheckSearchActivity.class, false);
			break;
		case R.id.all_release:
			//查验放行
			gotoActivity(ReleaseSearchActivity.class,false);
			break;
		case R.id.all_ship:
			//船舶动态
			gotoActivity(ShipSearchActivity.class, false);
			break;
		case R.id.all_declare:
			gotoActivity(DeclareSearchActivity.class, false);
			break;
		case R.id.all_flowDetail:
			//理货明细
			gotoActivity(FlowSearchActivity.class, false);
			break;
		case R.id.all_goods:
			//实货查询
			ToastUtil.show(this, "该功能还未实现");
			break;
		case R.id.all_informations:
			//资讯查询
			gotoActivity(ArticleActivity.class, false);
			break;
		case R.id.all_jieguan:
			ToastUtil.show(this, "该功能还未实现");
			//海关查询
			break;
		case R.id.all_kouan:
			ToastUtil.show(this, "该功能还未实现");
			//扣岸查询
			break;
		case R.id.all_lihuo:
			ToastUtil.show(this, "该功能还未实现");
			//理货查询
			break;
		case R.id.all_cangdan:
			ToastUtil.show(this, "该功能还未实现");
			//仓单查询
			break;
		case R.id.all_chuanqi:
			ToastUtil.show(this, "该功能还未实现");
			//船期(船舶动态)
			break;
		case R.id.all_soso:
			//scan查询
			gotoActivity(CameraScanActivity.class, false);
			break;
		case R.id.all_yundi:
			ToastUtil.show(this, "该功能还未实现");
			//运抵查询
			break;
		case R.id.all_searchEdit:
			gotoActivity(MutipleActivity.class, false);
			//多条件查询
			break;
		}
	}
	
	/**
	 * When finished is true the menu is also closed, so Back would skip it.
	 */
	private void gotoActivity(Class target,boolean finished){
		Intent intent = new Intent(this,target);
		startActivity(intent);
		if(finished){
			finish();
		}
	}
	
	
}
