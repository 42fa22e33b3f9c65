/*
 * Queries release information over HTTP and turns the reply into entity lists for the caller. Each
 * query builds POST body parameters and sends them through the shared xUtils client to a URL made
 * from string resources. It then hands the raw reply to the GetDataFromHttpUtil helper. When the
 * helper reports status 0, the JSON array is mapped element by element into new entity objects and
 * passed to HttpCallBack.success. Any other status shows the helper's message as a toast and calls
 * fail(). Parse errors and transport errors reach fail with the exception as the first argument.
 */
package com.privevia.infomation.service;

import android.content.Context;
import android.util.Log;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.Container;
import com.privevia.infomation.entity.CustomsRelease;
import com.privevia.infomation.entity.DeclareRelease;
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

public class ReleaseInfoService {
	private static final String TAG = "ReleaseInfoService";
	
	private GetDataFromHttpUtil dataFromHttpUtil;
	private Context context;
	private MyHttpUtils myHttpUtils;
	
	
	/**
	 * Only stores the context, which is used for toasts and for resolving URLs; no request is sent
	 * until a query method is called.
	 */
	public ReleaseInfoService(Context _context) {
		dataFromHttpUtil = GetDataFromHttpUtil.getIntence();
		
		this.context = _context;
		myHttpUtils = new MyHttpUtils(context);
	}
	
	/**
	 * Asks for the containers under one bill number; the request runs asynchronously, and this
	 * method returns before either callback method fires.
	 */
	public void getContainer(String billNo,final HttpCallBack callBack) {
		Log.i(TAG, "信息查询调用");
		RequestParams params = new RequestParams();
		params.addBodyParameter("billNo", billNo);
		HttpUtils httpUtils = MyHttpUtils.getHttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				myHttpUtils.getUrl(R.string.getReleaseContainer), params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i(TAG, myHttpUtils.getUrl(R.string.getReleaseContainer) + "查询获得  response："
								+ responseInfo.result);
						String response = responseInfo.result;
						JSONArray jsonArray;
						try {
							Object data = dataFromHttpUtil.getRequestData(response);
							// Status and message are read back from the same helper right after
							// getRequestData. On status 0 the data is taken as a JSON array, and
							// each element is copied into a fresh Container by getObject, in array
							// order.
							if (dataFromHttpUtil.getStatus() == 0) {
								jsonArray = (JSONArray) data;
								JSONObject jsonObject = null;
								List<Container> getValue = new ArrayList<Container>();
								for (int i = 0; i < jsonArray.length(); i++) {
									jsonObject = jsonArray.getJSONObject(i);
									Container container = new Container();
									dataFromHttpUtil.getObject(jsonObject, container);
									getValue.add(container);
								}
								callBack.success(getValue);
							} else {
								// For a non-zero status the server's message is shown here, and
								// fail() gets no arguments, for which the base HttpCallBack shows
								// nothing more.
								ToastUtil.show(context,
										dataFromHttpUtil.getMessage());
								callBack.fail();
								
							}
						} catch (JSONException e) {
							// A JSONException from parsing or from reading an element drops any
							// partly built list; success is not called.
							e.printStackTrace();
							if(callBack != null)
								callBack.fail(e);
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.i(TAG, "信息查询失败");
						error.printStackTrace();
						Log.e(TAG, error.toString());
						if(callBack != null)
							callBack.fail(error,msg);
					}
				});
	}
	/**
	 * These are the only accepted values of the type argument of getStates. The value is also sent
	 * to the server as selectType and handed back to the callback.
	 */
	public static final String CUSTOM = "customs";
	public static final String DECLARE = "declare";
	public void getStates(final String type,String billNo,String containerNo,final HttpCallBack callBack){
		// Any other type fails at once, synchronously, without sending a request.
		if(!type.equals(CUSTOM)&&!type.equals(DECLARE)){
			callBack.fail();
			return ;
		}
		Log.i(TAG, "信息查询调用");
		RequestParams params = new RequestParams();
		params.addBodyParameter("selectType", type);
		params.addBodyParameter("billNo", billNo);
		params.addBodyParameter("containerNo", containerNo);
		HttpUtils httpUtils = MyHttpUtils.getHttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				myHttpUtils.getUrl(R.string.getReleaseUrl), params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i(TAG, type + "获取投注后  response："
								+ responseInfo.result);
						String response = responseInfo.result;
						JSONArray jsonArray;
						try {
							Object data = dataFromHttpUtil.getRequestData(response);
							if (dataFromHttpUtil.getStatus() == 0) {
								jsonArray = (JSONArray) data;
								JSONObject jsonObject = null;
								// The list type follows the requested type: customs yields
								// CustomsRelease objects and declare yields DeclareRelease
								// objects. Both branches call success(type, list), so the receiver
								// checks the first argument to know how to cast the second.
								if (type.equals(CUSTOM)) {
									List<CustomsRelease> getValue = new ArrayList<CustomsRelease>();
									for (int i = 0; i < jsonArray.length(); i++) {
										jsonObject = jsonArray.getJSONObject(i);
										CustomsRelease rels = new CustomsRelease();
										dataFromHttpUtil.getObject(
												jsonObject, rels);
										getValue.add(rels);
									}
									callBack.success(type,getValue);
								}else if (type.equals(DECLARE)) {
									List<DeclareRelease> getValue = new ArrayList<DeclareRelease>();
									for (int i = 0; i < jsonArray.length(); i++) {
										jsonObject = jsonArray.getJSONObject(i);
										DeclareRelease drels = new DeclareRelease();
										dataFromHttpUtil.getObject(
												jsonObject, drels);
										getValue.add(drels);
									}
									callBack.success(type,getValue);
								}
							} else {
								ToastUtil.show(context,
										dataFromHttpUtil.getMessage());
								callBack.fail();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							if(callBack != null)
								callBack.fail(e);
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.i(TAG, type + "信息查询失败");
						error.printStackTrace();
						Log.e(TAG, error.toString());
						if(callBack != null)
							callBack.fail(error,msg);
					}
				});
	}
}
