/*
 * Stand-in for the xUtils 2 library (not served by any registry here): the failure that
 * HttpUtils hands to RequestCallBack.onFailure.
 */
package com.lidroid.xutils.exception;

/**
 * Carries no exception code, unlike the xUtils HttpException, which also reports one.
 */
public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause.toString(), cause);
	}
}
