/*
 * Shows the camera preview on a surface and passes every preview frame to a ZBarDecoder. The first
 * frame that decodes to non-empty text releases the camera, opens DeclareSearchActivity with that
 * text as the "declareNo" extra, and finishes this screen. The camera is opened in surfaceCreated
 * and released from three places: surfaceDestroyed, onPause and a successful decode. Nulling it on
 * release lets those calls come in any order or repeat.
 */
package com.privevia.infomation.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.privevia.infomation.R;
import com.privevia.infomation.util.StringUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;

/**
 * 扫码查询: previews the camera, decodes each frame, and searches the first declaration number
 * found.
 */
@SuppressWarnings("deprecation")
public class CameraScanActivity extends Activity implements SurfaceHolder.Callback,
		Camera.PreviewCallback {

	/**
	 * The holder of this view is registered in onCreate, and its surface callbacks open and
	 * release the camera.
	 */
	@ViewInject(R.id.capture_preview)
	private SurfaceView preview;

	/**
	 * Null whenever the camera is released, so releaseCamera can be called any number of times.
	 */
	private Camera camera;
	private ZBarDecoder decoder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scamera);
		ViewUtils.inject(this);
		preview.getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The decoder is built before the preview callback is set, so the first frame that reaches
		// onPreviewFrame finds it.
		decoder = new ZBarDecoder();
		camera = Camera.open();
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		releaseCamera();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The raw frame bytes are read with the camera's current preview size as their width and
		// height.
		Camera.Size size = camera.getParameters().getPreviewSize();
		String text = decoder.decodeRaw(data, size.width, size.height);
		if (!StringUtils.isEmpty(text)) {
			// The camera is released before the next screen starts, so no more frames reach this
			// method and the camera is free.
			releaseCamera();
			Intent intent = new Intent(this, DeclareSearchActivity.class);
			intent.putExtra("declareNo", text);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		releaseCamera();
	}

	private void releaseCamera() {
		if (camera != null) {
			// The callback is cleared first, so no frame is delivered while the preview stops and
			// the camera is released.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
