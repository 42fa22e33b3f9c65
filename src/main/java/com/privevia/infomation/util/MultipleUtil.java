/*
 * Keeps key/value pairs in the multiple_his preferences file. They are loaded into infos at
 * construction without sorting, so their starting order is whatever getAll iterates. Unlike the
 * value-based history helpers, entries are matched and stored under their own keys, getHistoryList
 * returns keys, and getValue looks up the value for a key.
 */
package com.privevia.infomation.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.privevia.infomation.entity.HistoryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 推送跳转的保存
 * 
 */
public class MultipleUtil implements SharePUtilInterface {
	private SharedPreferences sp;
	public List<HistoryInfo> infos = new ArrayList<HistoryInfo>();

	public MultipleUtil(Context context) {
		SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(
				context);
		sp = sharedPreferencesUtils.getMuiltpleShare();
		Map<String, String> map = (Map<String, String>) sp.getAll();
		for (String key : map.keySet()) {
			infos.add(new HistoryInfo(key, map.get(key)));
		}
	}

	@Override
	public void saveToSharedPrefences(String value, String key) {
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.putString(key, value);
		int i = 1;
		HistoryInfo temp = null;
		for (HistoryInfo info : infos) {
			if (!info.getKey().equals(key)) {
				// A re-saved key is written only once, with its new value, because its old entry
				// is skipped here.
				if (i <= 20)
					editor.putString(info.getKey(), info.getValue());
				i++;
			} else {
				temp = info;
			}
			// i counts kept entries, so at most 20 older ones are written besides the new one; the
			// loop goes on until the old entry of this key is found.
			if (i > 20 && temp != null)
				break;
		}
		if (temp != null)
			infos.remove(temp);
		editor.commit();
		infos.add(0, new HistoryInfo(key, value));
	}

	@Override
	public void getHistoryList(List<String> datas) {
		if (datas != null) {
			datas.clear();
			for (HistoryInfo info : infos) {
				datas.add(info.getKey());
			}
		}
	}

	/**
	 * Performs a linear search of infos. It returns the first match's value, or an empty string
	 * when the key is null or absent.
	 */
	public String getValue(String key) {
		if (key != null) {
			for (HistoryInfo info : infos) {
				if (info.getKey().equals(key)) {
					return info.getValue();
				}
			}
		}
		return "";
	}
}
