/*
 * Searches declaration forms on the server with an asynchronous POST and returns the matches as
 * TDeclarations objects through an HttpCallBack. Parsing goes through the shared
 * GetDataFromHttpUtil. Status 0 means a JSON array that is mapped element by element, while any
 * other status shows the server message as a toast and calls fail().
 */
package com.privevia.infomation.service;

import android.content.Context;
import android.util.Log;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.TDeclarations;
import com.privevia.infomation.util.GetDataFromHttpUtil;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.MyHttpUtils;
import com.privevia.infomation.util.ToastUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申报单服务类
 */
public class DeclareService {
	private static final String TAG="DeclareService";
	private Context context;
	private MyHttpUtils myHttpUtils;
	private GetDataFromHttpUtil dataFromHttpUtil;
	/**
	 * Stays null until the first successful response creates it. After that the same list is
	 * cleared and refilled each time, so a list received earlier is overwritten by later searches.
	 */
	private List<TDeclarations> checks;
	
	public DeclareService(Context context) {
		this.context=context;
		dataFromHttpUtil=GetDataFromHttpUtil.getIntence();
		myHttpUtils=new MyHttpUtils(context);
	}
	
	public void searchDeclare(String searchKey,String searchValue,final HttpCallBack callBack){
	    Log.i(TAG, "信息查询调用");
		RequestParams params=new RequestParams();
		// searchKey is used as the form field name itself, so the caller chooses which field the
		// server filters on; for example, key declNo with the number to match.
		params.addBodyParameter(searchKey, searchValue);
		
		HttpUtils httpUtils=MyHttpUtils.getHttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, myHttpUtils.getUrl(R.string.getDeclareUrl), params, new RequestCallBack<String>() {
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i(TAG,"查询获取  response："+responseInfo.result);
				JSONArray jsonArray=null;
				final String result = responseInfo.result;
				try {
					Object data = dataFromHttpUtil.getRequestData(result);
					if(dataFromHttpUtil.getStatus()==0){
						jsonArray=(JSONArray)data;
						if(checks==null){
							checks=new ArrayList<TDeclarations>();
						}else{
							checks.clear();
						}
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject object = jsonArray.getJSONObject(i);
							TDeclarations check=new TDeclarations();
							dataFromHttpUtil.getObject(object, check);
							checks.add(check);
						}
						callBack.success(checks);
					}else{
						ToastUtil.show(context,dataFromHttpUtil.getMessage());
						callBack.fail();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if(callBack!=null){
						// JSON errors hand the exception itself to fail.
						callBack.fail(e);
					}
				}
				
			}
			@Override
			public void onFailure(HttpException error, String msg) {
			    Log.i(TAG,"信息查询失败");
				error.printStackTrace();
				Log.e(TAG,error.toString());
				if(callBack!=null){
    				callBack.fail(error, msg);
    			}
				}
    });
	}
}
