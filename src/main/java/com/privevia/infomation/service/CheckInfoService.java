/*
 * Looks up customs records for a bill of lading through asynchronous POST requests. getContainer
 * lists the containers on a bill, and getState fetches either declaration checks or customs
 * inspection records for a bill and container. Both send form parameters to endpoints read from
 * string resources through MyHttpUtils, pass the response to the shared GetDataFromHttpUtil, and
 * branch on getStatus, where 0 means a JSON array to map into entity objects. Each successful
 * response builds a new list, so lists handed out earlier are left untouched by later requests.
 */
package com.privevia.infomation.service;

import android.content.Context;
import android.util.Log;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.Container;
import com.privevia.infomation.entity.CustomsInspection;
import com.privevia.infomation.entity.DeclareCheck;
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

public class CheckInfoService {
	/**
	 * Allowed values for the type argument of getState. The same string is sent as selectType and
	 * decides which entity class the rows become.
	 */
	public static final String DECLARE="declare";//申报
	public static final String CUSTOM="customs";//查验
	private static final String TAG = "CheckInfoService";
	private Context context;
	private MyHttpUtils myHttpUtils;
	private GetDataFromHttpUtil dataFromHttpUtil;

	public CheckInfoService(Context context) {
		this.context = context;
		dataFromHttpUtil = GetDataFromHttpUtil.getIntence();
		myHttpUtils = new MyHttpUtils(context);
	}

	/**
	 * 按提单号查询集装箱
	 * @param billNo
	 * @param callBack
	 */
	public void getContainer(String billNo, final HttpCallBack callBack) {
		Log.i(TAG, "信息查询调用" + billNo);
		RequestParams param = new RequestParams();
		param.addBodyParameter("billNo", billNo);
		HttpUtils httpUtils = MyHttpUtils.getHttpUtils();

		// The bill number is the only parameter sent, and the URL comes from the getCheckContainer
		// string resource resolved through MyHttpUtils.
		httpUtils.send(HttpRequest.HttpMethod.POST,
				myHttpUtils.getUrl(R.string.getCheckContainer), param,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i(TAG, "获取投注后  response：" + responseInfo.result);

						JSONArray jsonArray = null;
						final String result = responseInfo.result;
						try {
							Object data = dataFromHttpUtil
									.getRequestData(result);
							if (dataFromHttpUtil.getStatus() == 0) {
								jsonArray = (JSONArray) data;
								// A fresh list is built for each response, so the caller may keep
								// it.
								List<Container> getValue=new ArrayList<Container>();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject pObject = jsonArray
											.getJSONObject(i);
									Container container = new Container();
									dataFromHttpUtil
											.getObject(pObject, container);
									getValue.add(container);
								}
								callBack.success(getValue);
							} else {
								ToastUtil.show(context, dataFromHttpUtil
										.getMessage());
								// A non-zero status shows the server message as a toast before
								// failing with no details.
								callBack.fail();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							if (callBack != null) {
								callBack.fail();
							}
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.i(TAG, "信息查询失败");
						error.printStackTrace();
						Log.e(TAG, error.toString());
						if (callBack != null) {
							callBack.fail(error, msg);
						}
					}
				});
	}

	/**
	 * 状态查询
	 * @param type
	 * @param billNo
	 * @param containerNo
	 * @param callBack
	 */
	public void getState(final String type,final String billNo,final String containerNo, final HttpCallBack callBack) {
		// Any type other than the two constants fails at once and synchronously, without sending a
		// request. type must not be null, or equals throws NullPointerException.
		if(!type.equals(CUSTOM)&&!type.equals(DECLARE)){
			callBack.fail();
		}else{
			Log.i(TAG, "信息查询调用" + type+"\tcontainerNo:"+containerNo);
			RequestParams param = new RequestParams();
			param.addBodyParameter("selectType", type);
			param.addBodyParameter("billNo", billNo);
			param.addBodyParameter("containerNo",containerNo);  
			HttpUtils httpUtils = MyHttpUtils.getHttpUtils();
			
			httpUtils.send(HttpRequest.HttpMethod.POST,
					myHttpUtils.getUrl(R.string.getCheckUrl), param,
					new RequestCallBack<String>() {
						
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							Log.i(TAG, type+"\tcontainerNo:"+containerNo+"查询信息获得  response：");
							JSONArray jsonArray=null;
							final String result = responseInfo.result;
							try {
								Object data = dataFromHttpUtil
										.getRequestData(result);
								if (dataFromHttpUtil.getStatus() == 0) {
									jsonArray = (JSONArray) data;
									// The type captured when the request was sent selects the row
									// class: customs rows become CustomsInspection and declare
									// rows become DeclareCheck. Both paths report through the
									// two-argument success, so the caller can tell which kind of
									// list it got.
									if (type.equals(CUSTOM)) {
										List<CustomsInspection> getValue=new ArrayList<CustomsInspection>();
										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject pObject = jsonArray.getJSONObject(i);
											CustomsInspection inspection = new CustomsInspection();
											dataFromHttpUtil.getObject(pObject, inspection);
											getValue.add(inspection);
										}
										callBack.success(type, getValue);
									}else if(type.equals(DECLARE)){
										List<DeclareCheck> getValue=new ArrayList<DeclareCheck>();
										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject pObject = jsonArray.getJSONObject(i);
											DeclareCheck declareCheck=new DeclareCheck();
											dataFromHttpUtil.getObject(pObject, declareCheck);
											getValue.add(declareCheck);
										}
										callBack.success(type,getValue);
									}
								} else {
									ToastUtil.show(context, dataFromHttpUtil
											.getMessage());
									callBack.fail();
								}
							} catch (JSONException e) {
								e.printStackTrace();
								if (callBack != null) {
									callBack.fail();
								}
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							Log.i(TAG, type+"信息查询失败");
							error.printStackTrace();
							Log.e(TAG, error.toString());
							// Network or HTTP failures pass the library's exception and message
							// straight through to the caller.
							if (callBack != null) {
								callBack.fail(error, msg);
							}
						}
					});
		}
	}
}
