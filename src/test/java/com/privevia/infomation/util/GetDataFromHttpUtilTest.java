/*
 * Unit tests of the GetDataFromHttpUtil instance that getIntence returns. getRequestData must keep
 * a reply's status and message on the instance and return its data, and a reply that is not JSON
 * must throw JSONException. getObject must copy JSON fields into a record through its setters,
 * converting numbers, numeric strings and epoch milliseconds to each setter's type.
 */
package com.privevia.infomation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.privevia.infomation.entity.CustomsRelease;
import com.privevia.infomation.entity.ShipBaseInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;

public class GetDataFromHttpUtilTest {

	private final GetDataFromHttpUtil util = GetDataFromHttpUtil.getIntence();

	@Test
	public void keepsStatusAndMessageAndReturnsData() throws JSONException {
		Object data = util.getRequestData("{\"status\":0,\"message\":\"ok\",\"data\":[{\"billNo\":\"B1\"}]}");
		assertEquals(0, util.getStatus());
		assertEquals("B1", ((JSONArray) data).getJSONObject(0).getString("billNo"));
		// A reply with no data must still overwrite status and message, so the values left by the
		// first call must not survive.
		util.getRequestData("{\"status\":1,\"message\":\"缺少参数\"}");
		assertEquals(1, util.getStatus());
		assertEquals("缺少参数", util.getMessage());
	}

	@Test(expected = JSONException.class)
	public void aReplyThatIsNotJsonThrows() throws JSONException {
		util.getRequestData("<html>404</html>");
	}

	@Test
	public void fillsARecordThroughItsSetters() throws JSONException {
		CustomsRelease release = new CustomsRelease();
		// The key unknown has no setter and must be passed over, and a JSON null must leave
		// entryNo null. The value 12.50 must arrive as BigDecimal 12.5, because BigDecimal.equals
		// also compares the scale.
		util.getObject(new JSONObject("{\"customsReleaseId\":7,\"IEFlag\":\"I\",\"EProcessStatus\":\"P\","
				+ "\"dischargedTime\":1420070400000,\"creationUser\":12.50,\"entryNo\":null,\"unknown\":1}"), release);
		assertEquals(Long.valueOf(7), release.getCustomsReleaseId());
		assertEquals("I", release.getIEFlag());
		assertEquals("P", release.getEProcessStatus());
		assertEquals(new Date(1420070400000L), release.getDischargedTime());
		assertEquals(new BigDecimal("12.5"), release.getCreationUser());
		assertNull(release.getEntryNo());

		ShipBaseInfo ship = new ShipBaseInfo();
		// The string "42" must fill a long id, so getObject has to convert strings to numbers
		// where the setter takes one.
		util.getObject(new JSONObject("{\"id\":\"42\",\"customStatus\":\"ERR\"}"), ship);
		assertEquals(42L, ship.getId());
		assertEquals("ERR", ship.getCustomStatus());
	}
}
