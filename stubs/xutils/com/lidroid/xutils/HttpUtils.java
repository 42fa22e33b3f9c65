/*
 * Stand-in for the xUtils 2 library (not served by any registry here): sends a request over
 * HttpURLConnection on a worker thread and reports the outcome on the main looper.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {

	private final int timeout;

	public HttpUtils(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * send returns nothing here, whereas xUtils 2 returns an HttpHandler that can cancel the
	 * request. Here onSuccess always receives the reply body as a String, whatever T is.
	 */
	public <T> void send(final HttpRequest.HttpMethod method, final String url,
			final RequestParams params, final RequestCallBack<T> callBack) {
		new Thread() {
			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				Runnable report;
				try {
					final ResponseInfo<T> info = new ResponseInfo<T>((T) request(method, url, params));
					report = () -> callBack.onSuccess(info);
				} catch (final HttpException e) {
					report = () -> callBack.onFailure(e, e.getMessage());
				}
				new Handler(Looper.getMainLooper()).post(report);
			}
		}.start();
	}

	private String request(HttpRequest.HttpMethod method, String url, RequestParams params)
			throws HttpException {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod(method.name());
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(params.getBody().getBytes(StandardCharsets.UTF_8));
			}
			int code = connection.getResponseCode();
			if (code / 100 != 2) {
				throw new HttpException(code + " " + connection.getResponseMessage());
			}
			try (InputStream in = connection.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			throw new HttpException(e);
		}
	}
}
