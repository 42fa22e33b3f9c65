/*
 * Keeps the input history in the inspection preferences file, with the same load, dedupe and
 * renumber rules as the other value-based history helpers.
 */
package com.privevia.infomation.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.privevia.infomation.entity.HistoryInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 信息查询历史记录保存工具
 * 
 */
public class FlowInfoUtil implements SharePUtilInterface {
	private SharedPreferences sp;
	public List<HistoryInfo> infos = new ArrayList<HistoryInfo>();

	public FlowInfoUtil(Context context) {
		SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(
				context);
		sp = sharedPreferencesUtils.getInspectionShare();
		Map<String, String> map = (Map<String, String>) sp.getAll();
		for (String key : map.keySet()) {
			infos.add(new HistoryInfo(key, map.get(key)));
		}
		Collections.sort(infos, HistoryInfo.NEWEST_FIRST);
	}

	/**
	 * Because editor.clear() runs first, any stored entry not rewritten here, such as a 21st older
	 * value, is deleted on commit. The new entry goes to the front of infos only after the commit.
	 */
	@Override
	public void saveToSharedPrefences(String value, String key) {
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.putString(key, value);
		int i = 1;
		HistoryInfo temp = null;
		for (HistoryInfo info : infos) {
			if (!info.getValue().equals(value)) {
				editor.putString(i + "", info.getValue());
				i++;
			} else {
				temp = info;
			}
			if (i > 20)
				break;
		}
		if (temp != null)
			infos.remove(temp);
		editor.commit();
		infos.add(0, new HistoryInfo(key, value));
	}

	/**
	 * Replaces the caller's list contents with the stored values in infos order; null is ignored.
	 */
	@Override
	public void getHistoryList(List<String> datas) {
		if (datas != null) {
			datas.clear();
			for (HistoryInfo info : infos) {
				datas.add(info.getValue());
			}
		}
	}
}
