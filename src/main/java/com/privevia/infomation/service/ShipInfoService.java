/*
 * Fetches ship entry and exit records for an IMO number, voyage and in/out sign by POSTing them to
 * the ship-info URL through the shared xUtils client. A status-0 reply is mapped into ShipBaseInfo
 * objects collected in a list held by the service. Other statuses toast the helper's message and
 * call fail(), while parse and transport errors pass their exception to fail.
 */
package com.privevia.infomation.service;

import android.content.Context;
import android.util.Log;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.ShipBaseInfo;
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
 * 船舶进出信息查询service
 *
 */
public class ShipInfoService {
	private static final String TAG = "ShipInfoService";
	
	private GetDataFromHttpUtil dataFromHttpUtil;
	/**
	 * This result list is shared by every query on this service instance. It is cleared and
	 * refilled on each successful reply, and the same object is given to the callback, so a list
	 * kept from an earlier call changes when the next one succeeds.
	 */
	private List<Object> getValue;
	private Context context;
	private MyHttpUtils myHttpUtils;
	
	
	public ShipInfoService(Context _context) {
		getValue = new ArrayList<Object>();
		dataFromHttpUtil = GetDataFromHttpUtil.getIntence();
		
		this.context = _context;
		myHttpUtils = new MyHttpUtils(context);
	}
	
	public void getShipInfo(String imoNo, String voyage, String inout, final HttpCallBack callBack) {
		Log.i(TAG, "信息查询调用"+"imo:"+imoNo+"   voyage:"+voyage+"  inout:"+inout);
		RequestParams params = new RequestParams();
		params.addBodyParameter("imoNo", imoNo);
		params.addBodyParameter("voyage", voyage);
		// The in/out argument goes to the server under the name inOutSign; none of the three
		// values is checked before sending.
		params.addBodyParameter("inOutSign", inout);
		HttpUtils httpUtils = MyHttpUtils.getHttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, myHttpUtils.getUrl(R.string.getShipInfoUrl), params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i(TAG, "查询获取  response：" + responseInfo.result);
						String response = responseInfo.result;		
						JSONArray jsonArray;
						try {
							Object data = dataFromHttpUtil.getRequestData(response);
							if (dataFromHttpUtil.getStatus() == 0) {
								jsonArray = (JSONArray) data;
								JSONObject jsonObject = null;
								// The clear happens before any element is read, so a JSONException
								// part way through leaves the list holding only the elements
								// parsed so far.
								if(getValue==null){
									getValue = new ArrayList<Object>();
								}else{
									getValue.clear();
								}
								for (int i = 0; i < jsonArray.length(); i++) {
									jsonObject = jsonArray.getJSONObject(i);
									ShipBaseInfo shipinfo = new ShipBaseInfo();
									dataFromHttpUtil.getObject(jsonObject, shipinfo);
									getValue.add(shipinfo);
								}
								callBack.success(getValue);
							} else {
								ToastUtil.show(context, dataFromHttpUtil.getMessage());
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
						Log.i(TAG, "信息查询失败");
						error.printStackTrace();
						Log.e(TAG, error.toString());
						if(callBack != null)
							callBack.fail(error,msg);
					}
				});
	}
}
