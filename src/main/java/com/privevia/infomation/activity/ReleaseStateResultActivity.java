/*
 * Shows one customs release record and one inspection release record as two always-expanded groups
 * of an expandable list. The records are the first elements of the static lists customsReleases
 * and declareReleases. onCreate injects the views, sets a title bar whose back action finishes the
 * screen, and then initAdapter turns each record into label/value rows keyed by the group titles.
 * When both records exist with different bill numbers and both carry a time, only the one with the
 * later time is kept. onResume expands every group, and onDestroy clears the static lists and
 * isShow unless the screen is being recreated.
 */
package com.privevia.infomation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.CustomsRelease;
import com.privevia.infomation.entity.DeclareRelease;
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

public class ReleaseStateResultActivity extends Activity {
	@ViewInject(R.id.titleBar)
	private TitleBar titleBar;
	@ViewInject(R.id.stateExListView)
	private ExpandableListView listView;
	private MyExpListAdapter adapter;
	/**
	 * Read once per creation, in initAdapter, and only element 0 of each list is shown.
	 */
	public static List<CustomsRelease> customsReleases;
	public static List<DeclareRelease> declareReleases;
	private CustomsRelease custom;
	private DeclareRelease declare;
	/**
	 * Maps a release-type code to its display label; a code missing from the map gives a null
	 * value for that row.
	 */
	private static Map<String, String> customTypes = new HashMap<String, String>();
	private static Map<String, String> declareTypes = new HashMap<String, String>();
	static {
		customTypes.put("0", "海关放行");
		customTypes.put("1", "关检放行");
		customTypes.put("1", "关检放行");
		declareTypes.put("0", "检验检疫放行");
		declareTypes.put("1", "检验检疫放行");
		declareTypes.put("2", "关检放行");
	}
	/**
	 * Reset to false in onDestroy; nothing else in this class reads or sets it.
	 */
	public static boolean isShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.state_result);
		ViewUtils.inject(this);
		titleBar.isHasSettignImage(false);
		titleBar.isHasSettingInfo(false);
		titleBar.setTitle(getResources().getString(R.string.release_title));
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		titleBar.setClickListener(listener, null);
		// Must run after ViewUtils.inject so that listView is non-null when the adapter is set.
		initAdapter();
		listView.setGroupIndicator(null);
	}

	@SuppressLint("SimpleDateFormat")
	private void initAdapter() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List<String> parents = new ArrayList<String>();
		parents.add("海关放行");
		parents.add("检验检疫放行");
		// custom and declare are instance fields, so a null or empty list leaves them null and
		// that group gets no child rows.
		if (customsReleases != null && customsReleases.size() > 0) {
			custom = customsReleases.get(0);
		}
		if (declareReleases != null && declareReleases.size() > 0) {
			declare = declareReleases.get(0);
		}
		// The two records are reconciled only when they name different bills and both have a time;
		// with equal bill numbers both groups are shown in full.
		if (custom != null && declare != null
				&& custom.getBillNo() != null
				&& !custom.getBillNo().equals(declare.getBillNo())
				&& custom.getDischargedTime() != null
				&& declare.getReleaseTime() != null) {
			// Ties go to the declare record, so custom survives only when its discharge time is
			// strictly later. For example, 10:00 customs against 09:00 declare keeps custom and
			// drops declare.
			if (custom.getDischargedTime().getTime() > declare.getReleaseTime().getTime()) {
				declare = null;
			} else {
				custom = null;
			}
		}
		List<InfoHolder> customs = new ArrayList<InfoHolder>();
		if (custom != null) {
			customs.add(new InfoHolder("提单号：", custom.getBillNo()));
			customs.add(new InfoHolder("集装箱号：", custom.getContainerNo()));
			customs.add(new InfoHolder("报关单号：", custom.getEntryNo()));
			if (custom.getDischargedTime() != null) {
				customs.add(new InfoHolder("海关放行时间：", sdf.format(custom.getDischargedTime())));
			} else {
				customs.add(new InfoHolder("海关放行时间：", ""));
			}
			customs.add(new InfoHolder("关区号：", custom.getCustomsCode()));
			if (custom.getReleaseType() != null) {
				customs.add(new InfoHolder("放行类型：", customTypes.get(custom.getReleaseType())));
			} else {
				customs.add(new InfoHolder("放行类型：", ""));
			}
		}
		List<InfoHolder> declares = new ArrayList<InfoHolder>();
		if (declare != null) {
			declares.add(new InfoHolder("提单号：", declare.getBillNo()));
			declares.add(new InfoHolder("集装箱号：", declare.getContainerNo()));
			declares.add(new InfoHolder("全申报号：", declare.getAllDeclareNo()));
			if (declare.getReleaseTime() != null) {
				declares.add(new InfoHolder("放行时间：", sdf.format(declare.getReleaseTime())));
			} else {
				declares.add(new InfoHolder("放行时间：", ""));
			}
			declares.add(new InfoHolder("现场办事处：", declare.getOrgCode()));
			declares.add(new InfoHolder("货物存放地：", declare.getDischargePlace()));
			if (declare.getReleaseType() != null) {
				declares.add(new InfoHolder("放行类型：", declareTypes.get(declare.getReleaseType())));
			} else {
				declares.add(new InfoHolder("放行类型：", ""));
			}
		}
		// Children are keyed by the exact title strings stored in parents; an empty list leaves
		// that group header with no children.
		Map<String, List<InfoHolder>> childrens = new HashMap<String, List<InfoHolder>>();
		childrens.put(parents.get(0), customs);
		childrens.put(parents.get(1), declares);
		adapter = new MyExpListAdapter(this,parents,childrens);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen recreated for a configuration change keeps its data.
		if (isChangingConfigurations())
			return;
		isShow = false;
		customsReleases = null;
		declareReleases = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Expanding here rather than in onCreate opens every group again each time the screen
		// returns to the foreground.
		if (listView != null && adapter != null) {
			for (int i = 0; i < adapter.getGroupCount(); i++) {
				listView.expandGroup(i);
			}
		}
	}
	
	
	
}
