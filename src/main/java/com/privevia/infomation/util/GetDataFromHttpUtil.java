package com.privevia.infomation.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;

/**
 * Reads the server's replies, {"status": 0, "message": "...", "data": ...}, and fills entities
 * from their records.
 */
public class GetDataFromHttpUtil {
	/**
	 * One shared instance, so status and message always belong to the last reply that any caller
	 * parsed.
	 */
	private static GetDataFromHttpUtil intence;

	private int status;
	private String message;

	/**
	 * Synchronized so that two threads cannot each create an instance.
	 */
	public synchronized static GetDataFromHttpUtil getIntence() {
		if (intence == null) {
			intence = new GetDataFromHttpUtil();
		}
		return intence;
	}

	/**
	 * Keeps the reply's status and message for getStatus and getMessage, and returns its data;
	 * a reply that is not that JSON throws JSONException.
	 */
	public Object getRequestData(String result) throws JSONException {
		// A null reply is reported the same way as malformed text.
		if (result == null) {
			throw new JSONException("empty reply");
		}
		JSONObject reply = new JSONObject(result);
		// getInt throws when status is missing. A missing message gives "", and missing data gives
		// null.
		status = reply.getInt("status");
		message = reply.optString("message");
		return reply.opt("data");
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Calls, for each field of the record, the setter "set" + the name with its first letter
	 * upper-cased, converting the value to the setter's parameter type; a field with no setter is
	 * skipped, and a Date travels as epoch milliseconds.
	 */
	public void getObject(JSONObject record, Object entity) throws JSONException {
		Iterator<String> keys = record.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Method setter = findSetter(entity.getClass(),
					"set" + key.substring(0, 1).toUpperCase() + key.substring(1));
			// A JSON null leaves the field at its current value.
			if (setter == null || record.isNull(key)) {
				continue;
			}
			Class<?> type = setter.getParameterTypes()[0];
			Object value;
			if (type == String.class) {
				value = record.getString(key);
			} else if (type == Long.class || type == long.class) {
				value = record.getLong(key);
			} else if (type == Integer.class || type == int.class) {
				value = record.getInt(key);
			} else if (type == Double.class || type == double.class) {
				value = record.getDouble(key);
			} else if (type == BigDecimal.class) {
				// Read as text so that "12.30" keeps its digits and scale, which a double would
				// not.
				value = new BigDecimal(record.getString(key));
			} else if (type == Date.class) {
				value = new Date(record.getLong(key));
			} else {
				// Fields of any other parameter type are skipped and left unchanged.
				continue;
			}
			try {
				setter.invoke(entity, value);
			} catch (ReflectiveOperationException e) {
				// Reflection failures come out as JSONException naming the key, so callers handle
				// a single exception type.
				throw new JSONException(key + ": " + e);
			}
		}
	}

	private static Method findSetter(Class<?> type, String name) {
		// Only public methods are searched, inherited ones included. When a setter is overloaded,
		// the first one-argument method found wins.
		for (Method method : type.getMethods()) {
			if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
				return method;
			}
		}
		return null;
	}
}
