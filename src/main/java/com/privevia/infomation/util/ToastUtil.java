/*
 * Shows short or long toasts from either a literal string or a string resource id.
 */
package com.privevia.infomation.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	
	public static void show(Context context,String info) {
		Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The int overloads pass info to Toast.makeText as a string resource id, not as a number to
	 * display.
	 */
	public static void show(Context context,int info) {
		Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
	}
	
	public static void showLong(Context context,String info) {
		Toast.makeText(context, info, Toast.LENGTH_LONG).show();
	}
	
	public static void showLong(Context context,int info) {
		Toast.makeText(context, info, Toast.LENGTH_LONG).show();
	}
}
