/*
 * Requests the flow detail records for one declaration number with an asynchronous POST and
 * returns them as FlowDetailInfo objects through an HttpCallBack. The response goes through the
 * shared GetDataFromHttpUtil. A status of 0 means the payload is a JSON array whose elements are
 * copied into new entities; any other status shows the server message as a toast and calls fail().
 */
package com.privevia.infomation.service;

import android.content.Context;
import android.util.Log;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.FlowDetailInfo;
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
 * 报文信息数据服务类
 */
public class DeclInfoService {
	private static final String TAG="DeclInfoService";
	private Context context;
	private MyHttpUtils myHttpUtils;
	private GetDataFromHttpUtil dataFromHttpUtil;
	/**
	 * Reused for every successful response: it is cleared and refilled in place, so the list
	 * passed to an earlier success callback changes after the next one.
	 */
	private List<Object> getValue;
	
	public DeclInfoService(Context context) {
		this.context=context;
		dataFromHttpUtil=GetDataFromHttpUtil.getIntence();
		getValue=new ArrayList<Object>();
		myHttpUtils=new MyHttpUtils(context);
	}
	
	/**
	 * 流程详细信息
	 */
	public void getFlowDetailInfo(String declNo,final HttpCallBack callBack){
	    Log.i(TAG, "信息查询调用");
		RequestParams params=new RequestParams();
		params.addBodyParameter("declNo", declNo);
		
		HttpUtils httpUtils=MyHttpUtils.getHttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, myHttpUtils.getUrl(R.string.getFlowDetailUrl), params, new RequestCallBack<String>() {
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i(TAG,"查询获取  response："+responseInfo.result);
				JSONArray jsonArray=null;
				final String result = responseInfo.result;
				try {
					Object data = dataFromHttpUtil.getRequestData(result);
					if(dataFromHttpUtil.getStatus()==0){
						jsonArray=(JSONArray)data;
						if(getValue==null){
							getValue=new ArrayList<Object>();
							
						}else{
							getValue.clear();
						}
						// An empty array still reaches success, with an empty list.
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject pObject = jsonArray.getJSONObject(i);
							FlowDetailInfo info=new FlowDetailInfo();
							dataFromHttpUtil.getObject(pObject, info);
							getValue.add(info);
						}
						callBack.success(getValue);
					}else{
						ToastUtil.show(context,dataFromHttpUtil.getMessage());
						callBack.fail();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if(callBack!=null){
						// JSON errors pass the exception itself to fail, so the caller sees the
						// cause.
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
