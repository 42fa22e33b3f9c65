/*
 * Serves as the base callback for the service requests. success and retry do nothing unless
 * overridden, and fail turns its first argument into a toast.
 */
package com.privevia.infomation.util;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;

import org.json.JSONException;

/**
 * xutils http请求回调，区分访问成功与失败
 * 
 */
public class HttpCallBack {
	private Context context;

	public HttpCallBack(Context _context) {
		this.context = _context;
	}

	public void success(Object... objects) {
	}

	/**
	 * Null or empty arguments show nothing. A message in the second slot is cast to String and
	 * shown only when the first argument is neither exception type.
	 */
	public void fail(Object... objects) {
		if(objects != null && objects.length > 0){
			Object object = objects[0];
			if(object instanceof HttpException){
				ToastUtil.show(context, "找不到服务器");
			}else if(object instanceof JSONException){
				ToastUtil.show(context, "获取数据失败");
			}else{
				if(objects.length > 1)
					ToastUtil.show(context, (String)objects[1]);
			}
		}
	}
	public void retry(Object... objects){
		
	}
}
