/*
 * Shows the paired inspection results as an expandable list with two groups, customs inspection
 * and quarantine check. It reads the static lists that CheckSearchActivity filled and takes the
 * first record of each. When both records exist with different bill numbers and both order times,
 * it keeps only the one with the newer order time. Each kept record becomes label/value InfoHolder
 * rows, with status and type codes turned into text through static tables. onDestroy clears the
 * shared lists and isShow unless the screen is only being recreated, and onResume expands every
 * group.
 */
package com.privevia.infomation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.CustomsInspection;
import com.privevia.infomation.entity.DeclareCheck;
import com.privevia.infomation.entity.InfoHolder;
import com.privevia.infomation.view.MyExpListAdapter;
import com.privevia.infomation.view.TitleBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示查验数据
 * @ClassName: CheckStateResultActivity
 */
public class CheckStateResultActivity extends Activity {
	/**
	 * Filled by CheckSearchActivity before this screen starts; isShow is set there and cleared in
	 * onDestroy.
	 */
	public static List<CustomsInspection> inspections;
	public static List<DeclareCheck> checks;
	public static boolean isShow;

	/**
	 * Code-to-text tables. A code missing from a table yields a null value in its row; for
	 * example, status "WM" is mapped only in the check table, so a customs record with "WM" shows
	 * no status text.
	 */
	private static Map<String, String> inspectStateCodes = new HashMap<String, String>();
	private static Map<String, String> inspectTypes = new HashMap<String, String>();
	private static Map<String, String> checkStateCodes = new HashMap<String, String>();
	private static Map<String, String> checkTypes = new HashMap<String, String>();
	
	static {
		//存入海关查验状态的一些映射代码
		inspectStateCodes.put("WI", "指令下达");
		inspectStateCodes.put("MC", "移箱完成");
		inspectStateCodes.put("IC", "查验完成");
		inspectStateCodes.put("RC", "返场完成");
		//存入海关查验类型的一些映射代码
		inspectTypes.put("0", "单独查验");
		inspectTypes.put("1", "共同查验");
		// Both "1" and "2" give the same display text.
		inspectTypes.put("2", "共同查验");
		
		//存入检验检疫查验状态的一些映射代码
		checkStateCodes.put("WI", "指令下达");
		checkStateCodes.put("WM", "等待移箱");
		checkStateCodes.put("MC", "移箱完毕");
		checkStateCodes.put("IC", "查验完毕");
		checkStateCodes.put("RC", "返场完成");
		//存入检验检疫查验类型的一些映射代码
		checkTypes.put("0", "单独查验");
		checkTypes.put("1", "共同查验");
		checkTypes.put("2", "共同查验");
	}

	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;
	
	@ViewInject(R.id.stateExListView)
	private ExpandableListView listView;
	
	private MyExpListAdapter adapter;
	
	/**
	 * The record shown in each group; the newer-wins rule may set one of them to null.
	 */
	private CustomsInspection inspection;
	
	//查验数据
	private DeclareCheck check;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.state_result);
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
		
		//初始化数据
		initAdapter();
		//取消展开箭头
		listView.setGroupIndicator(null);
	}

	/**
	 * 初始化数据
	 */
	@SuppressLint("SimpleDateFormat")
	private void initAdapter(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List<String> parents = new ArrayList<String>();
		parents.add("海关查验");
		parents.add("检验检疫查验");
		
		List<InfoHolder> customs = new ArrayList<InfoHolder>();
		//请求到数据时处理
		if(inspections != null && inspections.size() > 0){
			// Only the first record of each list is ever shown; any later ones are ignored.
			inspection = inspections.get(0);
		}
		if(checks != null && checks.size() > 0){
			check = checks.get(0);
		}
		//判断时间谁新保留谁
		if(inspection != null && inspection.getBillNo() != null && check != null && !inspection.getBillNo().equals(check.getBillNo())
				&&inspection.getOrderTime() != null && check.getOrderTime() != null){
			// With differing bill numbers, the newer order time wins. For example, check at 2000
			// ms and inspection at 1000 ms drop the inspection, so the customs group stays empty.
			// Equal times drop the check, because only a strictly greater check time removes the
			// inspection.
			if(check.getOrderTime().getTime() > inspection.getOrderTime().getTime()){
				inspection = null;
			}else{
				check = null;
			}
		}
		// With no record, this group gets an empty child list rather than being removed, so both
		// group titles always appear.
		if(inspection != null){
			customs.add(new InfoHolder("报关单号：", inspection.getCustomsDeclarationNo()));
			customs.add(new InfoHolder("提单号：", inspection.getBillNo()));
			customs.add(new InfoHolder("集装箱号：", inspection.getContainerNo()));
			customs.add(new InfoHolder("货物类型：", inspection.getGoodType()));
			
			//展示状态
			if(inspection.getStatus() != null){
				customs.add(new InfoHolder("海关查验状态：", inspectStateCodes.get(inspection.getStatus())));
			}else{
				customs.add(new InfoHolder("海关查验状态：", ""));
			}
			if(inspection.getOrderTime() != null){
				customs.add(new InfoHolder("指令下达时间：", sdf.format(inspection.getOrderTime())));
			}else{
				customs.add(new InfoHolder("指令下达时间：", ""));
			}
			customs.add(new InfoHolder("关区号：", inspection.getCustomsCode()));
			customs.add(new InfoHolder("监管场所：", inspection.getSurvAreaShortName()));
			customs.add(new InfoHolder("企业名称：", inspection.getAgentName()));
			
			if(inspection.getInspectionType() != null){
				customs.add(new InfoHolder("查验类型：", inspectTypes.get(inspection.getInspectionType())));
			}else{
				customs.add(new InfoHolder("查验类型：", ""));//没有要展示的状态
			}
		}
		
		List<InfoHolder> declares = new ArrayList<InfoHolder>();
		//请求到数据时处理
		if(check != null){
			declares.add(new InfoHolder("全申报号：", check.getAllDeclareNo()));
			declares.add(new InfoHolder("提单号：", check.getBillNo()));
			declares.add(new InfoHolder("集装箱号：", check.getContainerNo()));
			declares.add(new InfoHolder("货物类型：", check.getCargoName()));
			
			//展示状态
			if(check.getStatus() != null){
				declares.add(new InfoHolder("检验检疫查验状态：", checkStateCodes.get(check.getStatus())));
			}else{
				declares.add(new InfoHolder("检验检疫查验状态：", ""));
			}
			if(check.getOrderTime() != null){
				declares.add(new InfoHolder("指令下达时间：", sdf.format(check.getOrderTime())));
			}else{
				declares.add(new InfoHolder("指令下达时间：", ""));
			}
			
			declares.add(new InfoHolder("现场办事处：", check.getOrgCode()));
			declares.add(new InfoHolder("企业名称：", check.getEnterpriseCname()));
			declares.add(new InfoHolder("货物存放地：", check.getDischargePlace()));
			
			if(check.getInspectionType() != null){
				declares.add(new InfoHolder("查验类型：", checkTypes.get(check.getInspectionType())));
			}else{
				declares.add(new InfoHolder("查验类型：", ""));//没有要展示的状态
			}
		}
				
		// Children are keyed by the group titles in parents, so the titles and these keys must
		// stay identical.
		Map<String, List<InfoHolder>> childrens = new HashMap<String, List<InfoHolder>>();
		childrens.put(parents.get(0), customs);
		childrens.put(parents.get(1), declares);
		
		adapter = new MyExpListAdapter(this, parents, childrens);
		listView.setAdapter(adapter);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen recreated for a configuration change keeps its data.
		if (isChangingConfigurations())
			return;
		// Clearing isShow lets CheckSearchActivity open a new result screen after this one closes.
		isShow = false;
		inspections = null;
		checks = null;
	}


	@Override
	protected void onResume() {
		super.onResume();
		//展开可展开级
		if(listView != null && adapter != null){
			// Every group is expanded each time the screen comes to the front, so the rows show
			// without a tap; this fits the arrow that onCreate removes.
			for(int i = 0;i < adapter.getGroupCount();i++){
				listView.expandGroup(i);
			}
		}
	}
	
}
