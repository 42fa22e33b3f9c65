/*
 * Stores three on/off switches, notice, news and domain, in the messege preferences file.
 */
package com.privevia.infomation.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 存储推送消息分类接收及保存信息工具
 * 
 */
public class MessegeSharedUtil {
	private SharedPreferences sp;

	public MessegeSharedUtil(Context context) {
		SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(
				context);
		sp = sharedPreferencesUtils.getMessegeShare();

	}

	public void saveToSharedPrefences(boolean isnotice, boolean isnews,
			boolean isdomain) {
		SharedPreferences.Editor editor = sp.edit();
		// clear() drops any other key in the file, so only these three remain after commit.
		editor.clear();
		editor.putBoolean("notice", isnotice);
		editor.putBoolean("news", isnews);
		editor.putBoolean("domain", isdomain);
		editor.commit();
	}

	public Map<String, Boolean> getValue() {
		Map<String, Boolean> value = new HashMap<String, Boolean>(2);
		// Each switch defaults to true, so before the first save all three read as on.
		value.put("notice", sp.getBoolean("notice", true));
		value.put("domain", sp.getBoolean("domain", true));
		value.put("news", sp.getBoolean("news", true));
		return value;
	}
}
