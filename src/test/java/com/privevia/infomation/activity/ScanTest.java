/*
 * Drives the barcode scan path from the query menu to a declaration search. The test opens the
 * camera screen from the all_soso tile and feeds it preview frames through the Robolectric camera
 * shadow. A blank frame must start nothing. A frame holding a Code 128 barcode of the declaration
 * number must start the declaration search and finish the scanner. InfoInquiryServer is started
 * first because the search result screen queries it.
 */
package com.privevia.infomation.activity;

import static com.privevia.infomation.Screens.click;
import static com.privevia.infomation.Screens.next;
import static com.privevia.infomation.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.privevia.infomation.R;
import com.privevia.infomation.Screens;

import infoinquiry.InfoInquiryServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

	private static final String DECLARATION = "531620151165013628";

	@After
	public void closeScreens() {
		Screens.closeAll();
	}

	@Test
	public void aScannedDeclarationNumberIsSearched() throws Exception {
		InfoInquiryServer.start();
		AllQuery all = open(AllQuery.class);
		click(all, R.id.all_soso);
		CameraScanActivity scan = next(all, CameraScanActivity.class);
		// The preview surface reaches the activity only through its SurfaceHolder callbacks. So
		// surfaceCreated is called by hand on each registered callback, letting the activity's own
		// callback run before its camera field is read.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(Screens.<SurfaceView>view(scan, R.id.capture_preview))
				.getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		Camera camera = ReflectionHelpers.getField(scan, "camera");
		Camera.Size size = camera.getParameters().getPreviewSize();
		// An NV21 frame holds width*height luminance bytes and then half as many chroma bytes. For
		// example, a 640x480 preview needs 640*480*3/2 = 460800 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// An all-white frame holds no code, so no activity may be started after it.
		Arrays.fill(frame, (byte) 0xFF);
		shadowOf(camera).invokePreviewCallback(frame);
		assertNull(shadowOf(scan).getNextStartedActivity());

		// The barcode is drawn only into the luminance plane. The chroma bytes keep the 0xFF left
		// by the blank frame.
		BitMatrix code = new MultiFormatWriter().encode(DECLARATION, BarcodeFormat.CODE_128, size.width, size.height);
		for (int y = 0; y < size.height; y++) {
			for (int x = 0; x < size.width; x++) {
				// The plane is row-major, so pixel x,y sits at y*width+x. A set matrix bit becomes
				// dark (0), and every other pixel stays white.
				frame[y * size.width + x] = code.get(x, y) ? 0 : (byte) 0xFF;
			}
		}
		shadowOf(camera).invokePreviewCallback(frame);
		DeclareSearchActivity declare = next(scan, DeclareSearchActivity.class);
		assertEquals(DECLARATION, declare.getIntent().getStringExtra("declareNo"));
		assertTrue(scan.isFinishing());
		// The result screen must list the scanned number first, followed by the three status rows
		// this test expects for it.
		Screens.assertRows(next(declare, DeclareSearchResultActivity.class),
				Arrays.asList("报关单号 " + DECLARATION, "海关放行", "现场交单", "电子申报"));
	}
}
