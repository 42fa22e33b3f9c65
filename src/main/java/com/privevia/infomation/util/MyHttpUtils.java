/*
 * Builds request URLs from string resources and hands out one xUtils HttpUtils shared by all
 * callers. The client is created on first use with a 30000 ms connection timeout.
 */
package com.privevia.infomation.util;

import android.content.Context;

import com.privevia.infomation.R;
import com.lidroid.xutils.HttpUtils;

public class MyHttpUtils {
	private Context context;

	private static HttpUtils httpUtils;
	private static String baseUrl;

	public MyHttpUtils(Context _context) {
		this.context = _context;
	}

	public synchronized static HttpUtils getHttpUtils() {
		if (httpUtils == null) {
			httpUtils = new HttpUtils(30000);
		}
		return httpUtils;
	}
	
	public String getBaseUrl() {
		if(baseUrl == null || baseUrl.equals(""))
			baseUrl = context.getResources().getString(R.string.baseHost);
		return baseUrl;
	}

	public String getUrl(int pathId) {
		String path = context.getResources().getString(pathId);
		// No separator is added, so the base host and path resources must join correctly as
		// written.
		String url = getBaseUrl() + path;
		return url;
	}
}
