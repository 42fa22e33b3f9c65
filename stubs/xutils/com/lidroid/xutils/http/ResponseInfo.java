/*
 * Stand-in for the xUtils 2 library (not served by any registry here): a reply, whose result is
 * the body that the server sent.
 */
package com.lidroid.xutils.http;

/**
 * Holds only the result, unlike xUtils, whose ResponseInfo also gives the status code and headers.
 */
public class ResponseInfo<T> {

	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
