/*
 * Maps each history or settings helper to its own private preferences file by a fixed name, so the
 * helpers never share keys.
 */
package com.privevia.infomation.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存信息的共享工具
 *
 */
public class SharedPreferencesUtils {
	/**
	 * These are file names; changing one makes the app read a new empty file instead of what was
	 * stored under the old name.
	 */
	private static final String MESSEGE = "messege";
	private static final String MULTIPLE = "multiple_his";
	private static final String CHECKBILLNO = "check_billNo";
	private static final String CHECKDECLARENO = "check_declareNo";
	private static final String INSPECTION = "inspection";
	/**
	 * The field is static, so every constructor call replaces the context used by all instances,
	 * and the latest context stays referenced until replaced.
	 */
	private static Context context;
	public SharedPreferencesUtils(Context _context) {
		context = _context;
	}
	public SharedPreferences getMessegeShare() {
		return context.getSharedPreferences(MESSEGE, Context.MODE_PRIVATE);
	}
	public SharedPreferences getMuiltpleShare() {
		return context.getSharedPreferences(MULTIPLE, Context.MODE_PRIVATE);
	}
	public SharedPreferences getCheckBillShare() {
		return context.getSharedPreferences(CHECKBILLNO, Context.MODE_PRIVATE);
	}
	public SharedPreferences getCheckDeclareShare() {
		return context.getSharedPreferences(CHECKDECLARENO, Context.MODE_PRIVATE);
	}
	public SharedPreferences getInspectionShare() {
		return context.getSharedPreferences(INSPECTION, Context.MODE_PRIVATE);
	}
}
