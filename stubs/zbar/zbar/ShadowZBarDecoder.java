/*
 * Stand-in for the native libZBarDecoder, which the project does not hold and no registry serves:
 * a Robolectric shadow of ZBarDecoder (registered in src/test/resources/robolectric.properties)
 * whose decodeRaw hands the luminance plane of an NV21 preview frame to ZXing.
 */
package zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.privevia.infomation.activity.ZBarDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ZBarDecoder.class)
public class ShadowZBarDecoder {

	/** The text of the code in the width x height frame, or null where it holds none. */
	@Implementation
	protected String decodeRaw(byte[] src, int width, int height) {
		PlanarYUVLuminanceSource frame = new PlanarYUVLuminanceSource(src, width, height, 0, 0, width, height, false);
		try {
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(frame))).getText();
		} catch (ReaderException e) {
			return null;
		}
	}
}
