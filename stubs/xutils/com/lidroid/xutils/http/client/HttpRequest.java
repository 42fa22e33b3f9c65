/*
 * Stand-in for the xUtils 2 library (not served by any registry here): the request methods that
 * HttpUtils.send takes.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		/**
		 * Only POST exists here, unlike xUtils, which also has GET, PUT and DELETE.
		 */
		POST
	}
}
