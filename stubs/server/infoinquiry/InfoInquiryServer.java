/*
 * Stand-in for the InfoInquiry server, which cannot be had here: serves the app's nine query
 * paths under /InfoInquiry/app/ on 127.0.0.1 from the records of InfoInquiryServer.json, one array
 * per entity name, and answers each POST with {"status": 0, "message": "...", "data": [...]}.
 */
package infoinquiry;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoInquiryServer {

	/** The port that the app's baseHost names. */
	public static final int PORT = 8080;
	private static final int PAGE_SIZE = 10;
	private static final List<String> MULTIPLE = Arrays.asList("TDeclarations", "DeclInfo", "FlowDetailInfo");

	private static HttpServer server;
	private final JSONObject data;

	private InfoInquiryServer() throws IOException, JSONException {
		try (InputStream in = InfoInquiryServer.class.getResourceAsStream("InfoInquiryServer.json")) {
			data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/** Starts the server on the given port unless it runs already. */
	public static synchronized void start(int port) throws IOException, JSONException {
		if (server == null) {
			final InfoInquiryServer answers = new InfoInquiryServer();
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
			server.createContext("/InfoInquiry/app/", exchange -> answers.answer(exchange));
			server.start();
		}
	}

	public static void start() throws IOException, JSONException {
		start(PORT);
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** Starts the server by hand, on the port given or on the port of baseHost. */
	public static void main(String[] args) throws IOException, JSONException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
		System.out.println("InfoInquiry stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/InfoInquiry/app/");
	}

	private void answer(HttpExchange exchange) throws IOException {
		JSONObject reply = new JSONObject();
		try {
			try {
				String path = exchange.getRequestURI().getPath().substring("/InfoInquiry/app/".length());
				Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				reply.put("data", query(path, params)).put("status", 0).put("message", "查询成功");
			} catch (IllegalArgumentException e) {
				reply.put("status", 1).put("message", e.getMessage());
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JSONArray query(String path, Map<String, String> params) throws JSONException {
		switch (path) {
		case "getCheckContainer":
		case "getReleaseContainer":
			return select("Container", "billNo", required(params, "billNo"));
		case "getCheck":
			return states(params, "CustomsInspection", "DeclareCheck");
		case "getRelease":
			return states(params, "CustomsRelease", "DeclareRelease");
		case "getShipInfo":
			return ships(params);
		case "getDeclare":
			if (!empty(params.get("declareNo"))) {
				return select("TDeclarations", "declarationsNo", params.get("declareNo"));
			}
			return select("TDeclarations", "billNo", required(params, "billNo"));
		case "getFlowDetail":
			return select("FlowDetailInfo", "declNo", required(params, "declNo"));
		case "getMultiple":
			return multiple(required(params, "searchKey"), required(params, "searchValue"));
		case "getArticle":
			return articles(params);
		default:
			throw new IllegalArgumentException("没有这个查询: " + path);
		}
	}

	/** selectType customs or declare picks the entity; filtered by containerNo, and by billNo when given. */
	private JSONArray states(Map<String, String> params, String customs, String declare) throws JSONException {
		String type = required(params, "selectType");
		if (!type.equals("customs") && !type.equals("declare")) {
			throw new IllegalArgumentException("selectType 只能是 customs 或 declare");
		}
		JSONArray found = select(type.equals("customs") ? customs : declare, "containerNo",
				required(params, "containerNo"));
		String billNo = params.get("billNo");
		return empty(billNo) ? found : filter(found, "billNo", billNo);
	}

	/** 入 matches the in signs 1 and 2, 出 the out signs 3 and 4. */
	private JSONArray ships(Map<String, String> params) throws JSONException {
		JSONArray found = filter(select("ShipBaseInfo", "imoNo", required(params, "imoNo")), "voyage",
				required(params, "voyage"));
		String inOut = required(params, "inOutSign");
		List<String> signs = inOut.equals("入") ? Arrays.asList("1", "2") : Arrays.asList("3", "4");
		JSONArray ships = new JSONArray();
		for (int i = 0; i < found.length(); i++) {
			if (signs.contains(found.getJSONObject(i).optString("inOutSign"))) {
				ships.put(found.getJSONObject(i));
			}
		}
		return ships;
	}

	private JSONArray multiple(String key, String value) throws JSONException {
		JSONArray found = new JSONArray();
		for (String name : MULTIPLE) {
			JSONArray records = select(name, key, value);
			for (int i = 0; i < records.length(); i++) {
				found.put(new JSONObject().put("name", name).put("object", records.get(i)));
			}
		}
		return found;
	}

	/** notice and news "has" ask for that type; ten records a page, from page 1. */
	private JSONArray articles(Map<String, String> params) throws JSONException {
		int page = Integer.parseInt(required(params, "pagerNo"));
		JSONArray all = data.getJSONArray("Article");
		JSONArray found = new JSONArray();
		int skip = (page - 1) * PAGE_SIZE;
		for (int i = 0; i < all.length() && found.length() < PAGE_SIZE; i++) {
			String type = all.getJSONObject(i).getString("type");
			if ("has".equals(params.get(type)) && skip-- <= 0) {
				found.put(all.get(i));
			}
		}
		return found;
	}

	private JSONArray select(String entity, String field, String value) throws JSONException {
		return filter(data.getJSONArray(entity), field, value);
	}

	private static JSONArray filter(JSONArray records, String field, String value) throws JSONException {
		JSONArray found = new JSONArray();
		for (int i = 0; i < records.length(); i++) {
			if (value.equals(records.getJSONObject(i).optString(field, null))) {
				found.put(records.get(i));
			}
		}
		return found;
	}

	private static String required(Map<String, String> params, String name) {
		String value = params.get(name);
		if (empty(value)) {
			throw new IllegalArgumentException("缺少参数 " + name);
		}
		return value.trim();
	}

	private static boolean empty(String value) {
		return value == null || value.trim().isEmpty();
	}

	private static Map<String, String> form(String body) {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}
}
