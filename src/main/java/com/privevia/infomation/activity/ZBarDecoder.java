/*
 * Loads the native ZBarDecoder library when the class initialises and exposes its two native
 * decode methods.
 */
package com.privevia.infomation.activity;

public class ZBarDecoder {
	static {
		System.loadLibrary("ZBarDecoder");
	}
	public native String decodeCrop(byte[] src, int width, int height, int x,
			int y, int cwidth, int cheight);

	public native String decodeRaw(byte[] src, int width, int height);
}
