/*
 * Runs a combined search that can return several kinds of record in one response, sending the
 * caller's search key and value as a POST to the multiple-search endpoint. Each element of the
 * returned JSON array wraps a type name and an object. The name picks which entity the object is
 * copied into through GetDataFromHttpUtil: DeclInfo, FlowDetailInfo or TDeclarations. The mixed
 * list is then passed to success, while a non-zero status goes to fail with the status code and
 * message.
 */
package com.privevia.infomation.service;

import android.content.Context;
import android.util.Log;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.DeclInfo;
import com.privevia.infomation.entity.FlowDetailInfo;
import com.privevia.infomation.entity.TDeclarations;
import com.privevia.infomation.util.GetDataFromHttpUtil;
import com.privevia.infomation.util.HttpCallBack;
import com.privevia.infomation.util.MyHttpUtils;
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

public class MultipleService {
	private static final String TAG="MultipleService";
	private MyHttpUtils myHttpUtils;
	private GetDataFromHttpUtil dataFromHttpUtil;
	/**
	 * Shared result list, cleared and refilled in place on each successful response.
	 */
	private List<Object> getValue;

	public MultipleService(Context context) {
		dataFromHttpUtil = GetDataFromHttpUtil.getIntence();
		getValue = new ArrayList<Object>();
		myHttpUtils = new MyHttpUtils(context);
	}

	public void getMultiple(String key, String value,
			final HttpCallBack callBack) {
		Log.i(TAG, "信息查询调用 key:" + key + "\tvalue:" + value);
		RequestParams param = new RequestParams();
		param.addBodyParameter("searchKey", key);
		param.addBodyParameter("searchValue", value);
		HttpUtils httpUtils = MyHttpUtils.getHttpUtils();

		httpUtils.send(HttpRequest.HttpMethod.POST, myHttpUtils.getUrl(R.string.getMultipleUrl), param,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i(TAG, "查询获取  response：" + responseInfo.result);
						JSONArray jsonArray = null;
						final String result = responseInfo.result;
						try {
							Object data = dataFromHttpUtil
									.getRequestData(result);
							if (dataFromHttpUtil.getStatus() == 0) {
								jsonArray = (JSONArray) data;
								if (getValue == null) {
									getValue = new ArrayList<Object>();
								} else {
									getValue.clear();
								}
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject pObject = jsonArray.getJSONObject(i);
									// Each element needs both a name string and an object. If
									// either is missing, getString or getJSONObject throws
									// JSONException and the whole request fails.
									String name = pObject.getString("name");
									JSONObject dobj = pObject.getJSONObject("object");
									
									// Names are accepted with or without a leading dot, and any
									// other name is skipped without notice. The list can therefore
									// hold fewer items than the array; for example, three elements
									// with one unknown name give two entries.
									if(name.equals("DeclInfo")||name.equals(".DeclInfo")){
										DeclInfo declInfo=new DeclInfo();
										dataFromHttpUtil.getObject(dobj, declInfo);
										getValue.add(declInfo);
									}else if(name.equals("FlowDetailInfo")||name.equals(".FlowDetailInfo")){
										FlowDetailInfo detailInfo=new FlowDetailInfo();
										dataFromHttpUtil.getObject(dobj, detailInfo);
										getValue.add(detailInfo);
									}else if(name.equals("TDeclarations")||name.equals(".TDeclarations")){
										TDeclarations declarations=new TDeclarations();
										dataFromHttpUtil.getObject(dobj, declarations);
										getValue.add(declarations);
									}
								}
								
								callBack.success(getValue);
							} else {
								// No toast is shown here; the status and message go to the caller
								// instead.
								callBack.fail(dataFromHttpUtil.getStatus(), dataFromHttpUtil.getMessage());
							}
						} catch (JSONException e) {
							e.printStackTrace();
							if (callBack != null) {
								callBack.fail(e);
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
}
