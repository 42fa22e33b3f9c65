/*
 * Fetches a page of articles from the server with an asynchronous POST and hands them back as
 * Article objects through an HttpCallBack. The constructor takes the shared GetDataFromHttpUtil
 * instance and a MyHttpUtils bound to the context, which resolves the endpoint from a string
 * resource. On a response, getRequestData runs first and getStatus is checked after it. Status 0
 * means the payload is a JSON array that is mapped element by element; any other status shows the
 * server message as a toast and calls fail().
 */
package com.privevia.infomation.service;

import android.content.Context;
import android.util.Log;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.Article;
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

public class ArticleService {
	private static final String TAG = "ArticleService";
	private Context context;
	private MyHttpUtils myHttpUtils;
	private GetDataFromHttpUtil dataFromHttpUtil;
	/**
	 * Result list reused across requests. Each successful response clears and refills this same
	 * instance before passing it to the callback, so a list the caller received earlier changes
	 * when a later response arrives.
	 */
	private List<Object> getValue;

	public ArticleService(Context context) {
		this.context = context;
		dataFromHttpUtil = GetDataFromHttpUtil.getIntence();
		getValue = new ArrayList<Object>();
		myHttpUtils = new MyHttpUtils(context);
	}
          public void getArticle(int pagerNo,String notice,String news,final HttpCallBack callBack){
        	  Log.i(TAG, "信息查询调用");
        	  RequestParams params=new RequestParams();
  			params.addBodyParameter("pagerNo",pagerNo+"");//当前页码
  			params.addBodyParameter("notice",notice);//公告
  			params.addBodyParameter("news",news);//新闻
  			HttpUtils httpUtils =MyHttpUtils.getHttpUtils();
  			
  			httpUtils.send(HttpRequest.HttpMethod.POST, myHttpUtils.getUrl(R.string.getArticleUrl), params, new RequestCallBack<String>() {
  				
  				@Override
  				public void onSuccess(ResponseInfo<String> responseInfo) {
  					Log.i(TAG, "查询获取  response："+responseInfo.result);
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
  							// The cast above assumes that a status of 0 always comes with an array
  							// payload. Each element is copied into a fresh Article by getObject
  							// and appended in server order.
  							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject pObject = jsonArray.getJSONObject(i);
								Article info=new Article();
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
  						// JSON errors while reading the elements report code 1 with a fixed
  						// message through the two-argument fail, so the caller gets a code rather
  						// than the exception.
  						if(callBack!=null){
  							callBack.fail(1, "内部出现错误！");
  						}
  					}
  					
  				}
  				@Override
  				public void onFailure(HttpException error, String msg) {
  					Log.i(TAG, "信息查询失败");
  					error.printStackTrace();
  					Log.e(TAG, error.toString());
  					if(callBack!=null){
          				callBack.fail(error, msg);
          			}
  				}
              });
          }
}
