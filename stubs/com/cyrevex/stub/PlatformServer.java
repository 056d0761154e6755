package com.cyrevex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the platform server (https://api.example/v2), which can't be had here. It answers every endpoint
 * PlatformApi calls from the sample records of stubs/platform-data.json, kept in memory for the run: lists honour
 * offset/limit and their filter fields, reads by id find the record, posts/puts/deletes change the records.
 * /platform/auth checks phone and password against the sample users; SMS codes are made per phone, printed on the
 * console and checked where the app sends one. Withdrawals change the wallet figures, and /platform/myStats counts
 * from the records (its products: the agented and the user's published ones, as My Store lists them). Histories
 * (chat, group messages) page from the newest record. The unread group count is the other members' messages in
 * the user's groups newer than its last load of that group's newest page. Each WeChat
 * signature request makes a new order of its user; its pay status answers unpaid until a test's own call to
 * markPaid(outTradeNo), and an invite code binds only with a paid order of that user.
 */
public class PlatformServer {

	interface Action {
		JsonElement run(Req r);
	}

	static class Req {
		Matcher path;
		Map<String, String> query = new HashMap<>();
		JsonObject body = new JsonObject();
		String token;
		byte[] raw;

		String param(String key) { return query.get(key); }
		String field(String key) { return str(body, key); }
		String pathPart(int group) { return path.group(group); }
	}

	private static final List<Object[]> ROUTES = new ArrayList<>();
	private static HttpServer server;
	private static JsonObject data;
	private static final Set<String> paid = new HashSet<>();
	private static final Map<String, String> bodies = new HashMap<>();
	private static final Map<String, String> queries = new HashMap<>();
	private static final Map<String, byte[]> images = new HashMap<>();

	private static void route(String method, String path, Action action) {
		ROUTES.add(new Object[] {method, Pattern.compile(path), action});
	}

	static {
		// account
		route("POST", "/platform/auth", r -> {
			JsonObject u = find("users", "cellphone", r.field("cellphone"));
			return u != null && u.get("password").getAsString().equals(r.field("password")) ? ok(login(u)) : fail("手机号或密码错误");
		});
		route("POST", "/platform/phoneCode/v2", r -> { // the text message: a new code for the phone, shown on the console
			String code = String.format("%06d", new Random().nextInt(1000000));
			data.getAsJsonObject("smsCodes").addProperty(r.field("cellphone"), code);
			System.out.println("SMS code for " + r.field("cellphone") + ": " + code);
			return ok(null);
		});
		route("POST", "/platform/account/register", r -> {
			if (find("users", "cellphone", r.field("cellphone")) != null) return fail("该手机号已注册");
			if (!codeOk(r)) return fail("验证码错误");
			JsonObject u = r.body.deepCopy();
			u.remove("phoneCode");
			u.addProperty("userId", 1000 + arr("users").size() + 1);
			u.add("agentLevel", JsonParser.parseString("{\"code\":3000,\"name\":\"GENERAL\",\"text\":\"学徒\"}"));
			arr("users").add(u);
			return ok(login(u));
		});
		route("PUT", "/platform/account/resetPassword", r -> codeOk(r) ? set(find("users", "cellphone", r.field("cellphone")), "password", r.field("newPassword")) : fail("验证码错误"));
		route("PUT", "/platform/account/updatePassword", r -> me(r).get("password").getAsString().equals(r.field("password"))
				? set(me(r), "password", r.field("newPassword")) : fail("原密码错误"));
		route("POST", "/platform/inviteCodeAgent/validate", r -> find("inviteCodes", "inviteCode", r.field("inviteCode")) != null ? ok(null) : fail("邀请码无效"));
		route("GET", "/platform/wxapppay/signature2", r -> { // a new order of the user, signed with the merchant key
			JsonObject o = data.getAsJsonObject("wxpay").deepCopy();
			String key = o.remove("key").getAsString();
			o.addProperty("prepayId", "wx" + System.currentTimeMillis() + arr("wxOrders").size());
			o.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
			o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
			o.addProperty("outTradeNo", "T" + str(me(r), "userId") + "-" + (arr("wxOrders").size() + 1));
			o.addProperty("sign", md5("appid=" + str(o, "appId") + "&noncestr=" + str(o, "nonceStr") + "&package=" + str(o, "packageValue")
					+ "&partnerid=" + str(o, "parterId") + "&prepayid=" + str(o, "prepayId") + "&timestamp=" + str(o, "timeStamp") + "&key=" + key));
			o.addProperty("userId", str(me(r), "userId"));
			arr("wxOrders").add(o);
			return ok(o);
		});
		route("GET", "/platform/wxapppay/paystatus2", r -> paid.contains(r.param("outTradeNo")) ? ok(null) : fail("未支付"));
		route("PUT", "/platform/inviteCodeAgent/master", r -> {
			// choose my teacher (ApprenticeActivity) sends the teacher's cellphone
			if (find("users", "cellphone", r.field("inviteCode")) != null) return set(data.getAsJsonObject("home"), "hasMaster", true);
			boolean paidOrder = false; // one of this user's own orders
			for (JsonElement e : arr("wxOrders")) {
				paidOrder |= str(me(r), "userId").equals(str(e.getAsJsonObject(), "userId")) && paid.contains(str(e.getAsJsonObject(), "outTradeNo"));
			}
			if (!paidOrder) return fail("未支付");
			if (find("inviteCodes", "inviteCode", r.field("inviteCode")) == null) return fail("邀请码无效");
			me(r).addProperty("enableAgent", true);
			return ok(null);
		});
		route("GET", "/platform/profile", r -> ok(user(me(r))));
		route("POST", "/platform/profile/myInfo", r -> { merge(me(r), r.body); return ok(null); });
		route("POST", "/platform/profile/certification", r -> { me(r).add("certification", r.body); return ok(null); });
		route("POST", "/platform/image", r -> { // the file part of the multipart upload, kept under a path of its own
			String upload = new String(r.raw, StandardCharsets.ISO_8859_1);
			int start = upload.indexOf("\r\n\r\n", upload.indexOf("filename=")) + 4;
			String path = "/upload/image" + (images.size() + 1) + ".jpg";
			images.put(path, upload.substring(start, upload.lastIndexOf("\r\n--")).getBytes(StandardCharsets.ISO_8859_1));
			JsonArray paths = new JsonArray();
			paths.add(path);
			return ok(paths);
		});
		// home, team, stats
		route("GET", "/platform/home/native", r -> { // agents (level 3004) are the facilitators
			JsonObject home = data.getAsJsonObject("home").deepCopy();
			home.addProperty("isFacilitator", "3004".equals(str(me(r), "agentLevel.code")));
			return ok(home);
		});
		route("GET", "/platform/myTeam", r -> { JsonObject page = page(r, "teamMembers"); merge(page, data.getAsJsonObject("myTeam")); return ok(page); });
		route("GET", "/platform/myStats", r -> { // counted from the records the order and goods lists show
			JsonObject stats = new JsonObject();
			stats.add("orderToDeliverStats", page(r, "orders", "=saleOrderStatus.name:PAID").get("total"));
			stats.addProperty("mySaleOrderStats", arr("orders").size());
			stats.addProperty("myProductStats", page(r, "products", "=agented:true").get("total").getAsInt()
					+ page(r, "products", "=myProduct:true").get("total").getAsInt()); // the two lists of My Store
			stats.add("myPocketStats", data.getAsJsonObject("pocketStats").get("balance"));
			return ok(stats);
		});
		route("GET", "/platform/myStats/stats", r -> ok(data.get("storeStats")));
		route("GET", "/platform/user/search/dayOrderAmount", r -> {
			JsonObject page = page(r, "daySales");
			long sum = 0;
			for (JsonElement e : arr("daySales")) sum += e.getAsJsonObject().get("saleOrderAmount").getAsLong();
			page.addProperty("sumAmount", sum);
			return ok(page);
		});
		route("GET", "/platform/user/search/dayTeamOrderSummary", r -> { JsonObject page = page(r, "teamSummaries"); merge(page, data.getAsJsonObject("teamTotals")); return ok(page); });
		// orders
		route("GET", "/platform/saleOrder/search/myAllSaleOrder", r -> ok(page(r, "orders", "saleOrderStatus=saleOrderStatus.name")));
		route("GET", "/platform/saleOrder/search/keywords", r -> ok(page(r, "orders", "wd~productName")));
		route("GET", "/platform/shippingCompany/findAll", r -> ok(arr("shippingCompanies")));
		route("GET", "/platform/saleOrder/(\\d+)", r -> ok(find("orders", "saleOrderId", r.pathPart(1))));
		route("DELETE", "/platform/saleOrder/(\\d+)", r -> remove("orders", "saleOrderId", r.pathPart(1)));
		route("POST", "/platform/saleOrder/(\\d+)/shipping/v2", r -> {
			JsonObject o = find("orders", "saleOrderId", r.pathPart(1));
			o.addProperty("deliveryCompany", r.field("shippingCompany"));
			o.addProperty("deliveryNum", r.field("shippingNo"));
			o.add("saleOrderStatus", JsonParser.parseString("{\"code\":3090,\"name\":\"SHIPPED\",\"text\":\"已发货\"}"));
			return ok(null);
		});
		// goods
		route("GET", "/platform/category/search", r -> ok(arr("categories")));
		route("GET", "/platform/product/search", r -> ok(page(r, "products", "categoryName=category", "productName~productName")));
		route("GET", "/platform/product/search/myOwnAgentProduct", r -> ok(page(r, "products", "=agented:true")));
		route("GET", "/platform/product/search/myOwnPublishedProduct", r -> ok(page(r, "products", "=myProduct:true")));
		route("GET", "/platform/product/otherShop", r -> {
			JsonObject shop = find("shops", "userId", r.param("targetUserId"));
			if (shop == null) return fail("店铺不存在");
			shop = shop.deepCopy();
			shop.add("product", page(r, "products", "=sourceAgent.userId:" + r.param("targetUserId")));
			return ok(shop);
		});
		route("POST", "/platform/productAgent", r -> set(find("products", "productId", r.field("productId")), "agented", true));
		route("POST", "/platform/productAgent/delete", r -> set(find("products", "productId", r.field("productId")), "agented", false));
		// circle and chat
		route("GET", "/platform/inviteCodeAgent/getMaster", r -> ok(page(r, "friends", "=relation:master").get("items")));
		route("GET", "/platform/inviteCodeAgent/getStudents", r -> ok(page(r, "friends", "=relation:student").get("items")));
		route("GET", "/platform/productAgent/myPagedAgents", r -> ok(page(r, "friends", "=relation:agent")));
		route("GET", "/platform/productAgent/mySourceAgents", r -> ok(page(r, "friends", "=relation:source")));
		route("GET", "/platform/group/myGroup", r -> ok(page(r, "chatGroups")));
		route("GET", "/platform/chat/groupMsgNum", r -> { // other members' messages in the user's groups, newer than its last read
			JsonObject user = me(r), reads = groupReads(user), unread = new JsonObject();
			int num = 0;
			for (JsonElement e : arr("groupMessages")) {
				JsonObject m = e.getAsJsonObject();
				String group = str(m, "chatGroupId");
				boolean member = page(r, "groupUsers", "=chatGroupId:" + group, "=userId:" + str(user, "userId")).get("total").getAsInt() > 0;
				if (member && !str(user, "cellphone").equals(str(m, "fromUser"))
						&& m.get("createTime").getAsLong() > (reads.has(group) ? reads.get(group).getAsLong() : 0)) num++;
			}
			unread.addProperty("num", num);
			return ok(unread);
		});
		route("GET", "/platform/chat", r -> ok(page(r, true, "chats", "toUser=toUser")));
		route("GET", "/platform/chat/(\\d+)", r -> ok(find("chats", "chatId", r.pathPart(1))));
		route("PUT", "/platform/chat/status/(\\w+)", r -> { // read: the friend's unread count is cleared
			JsonObject f = find("friends", "cellphone", r.pathPart(1));
			if (f != null) f.addProperty("unreadMsgNum", 0);
			return ok(null);
		});
		route("POST", "/platform/chat", r -> {
			JsonObject c = r.body.deepCopy();
			c.addProperty("chatId", arr("chats").size() + 1);
			c.addProperty("toUser", r.body.getAsJsonArray("receivers").get(0).getAsString());
			c.addProperty("createTime", System.currentTimeMillis());
			c.addProperty("ownMsg", true);
			arr("chats").add(c);
			return ok(c);
		});
		route("GET", "/platform/chatgroup", r -> ok(arr("chatGroups")));
		route("GET", "/platform/chatgroup/(\\w+)/users", r -> ok(page(r, "groupUsers", "=chatGroupId:" + r.pathPart(1)).get("items")));
		route("GET", "/platform/chatgroup/(\\w+)/message", r -> { // the newest page is the user's read of the group
			if (r.param("offset") == null || "0".equals(r.param("offset"))) groupReads(me(r)).addProperty(r.pathPart(1), System.currentTimeMillis());
			return ok(page(r, true, "groupMessages", "=chatGroupId:" + r.pathPart(1)));
		});
		route("POST", "/platform/chatgroup/message", r -> {
			JsonObject m = new JsonObject();
			m.addProperty("chatGroupId", str(find("chatGroups", "imGroupId", r.field("imGroupId")), "id"));
			m.addProperty("fromUser", str(me(r), "cellphone"));
			m.addProperty("content", r.field("content"));
			m.addProperty("createTime", System.currentTimeMillis());
			arr("groupMessages").add(m);
			return ok(null);
		});
		// found
		route("GET", "/platform/notification/status", r -> ok(data.get("unreadNotify")));
		route("GET", "/platform/notification/search", r -> ok(page(r, "notifications", "type=type")));
		route("POST", "/platform/notification/readTime", r -> // types 1-3: product, order, wallet notices
				set(data.getAsJsonObject("unreadNotify"), new String[] {"", "productNum", "orderNum", "walletNum"}[r.body.get("type").getAsInt()], 0));
		route("GET", "/platform/article/search", r -> ok(page(r, "articles")));
		// wallet
		route("GET", "/platform/myPocketStats", r -> ok(data.get("pocketStats")));
		route("POST", "/platform/myPocketStats/withdraw", r -> {
			if (!payPasswordOk(r, "payPassword")) return fail("支付密码错误");
			JsonObject w = new JsonObject();
			w.addProperty("amount", r.body.get("cash").getAsLong());
			w.addProperty("createTime", System.currentTimeMillis());
			w.addProperty("eventNote", "提现");
			arr("withdrawals").add(w);
			JsonObject pocket = data.getAsJsonObject("pocketStats"); // the cash leaves the balance and is being withdrawn
			pocket.addProperty("balance", pocket.get("balance").getAsLong() - w.get("amount").getAsLong());
			pocket.addProperty("withdrawBalance", pocket.get("withdrawBalance").getAsLong() - w.get("amount").getAsLong());
			pocket.addProperty("withdrawing", pocket.get("withdrawing").getAsLong() + w.get("amount").getAsLong());
			return ok(null);
		});
		route("GET", "/platform/userBankCard/myBankCards", r -> ok(arr("bankCards")));
		route("POST", "/platform/userBankCard", r -> {
			if (!codeOk(r)) return fail("验证码错误");
			JsonObject card = r.body.deepCopy();
			card.remove("phoneCode");
			long id = 0;
			for (JsonElement e : arr("bankCards")) id = Math.max(id, e.getAsJsonObject().get("userBankCardId").getAsLong());
			card.addProperty("userBankCardId", id + 1);
			arr("bankCards").add(card);
			return ok(card);
		});
		route("POST", "/platform/userBankCard/(\\d+)/check", r -> { // the posted card data must be that card's, with the SMS code
			JsonObject card = find("bankCards", "userBankCardId", r.pathPart(1));
			boolean same = codeOk(r);
			for (String f : new String[] {"bankName", "bankAccountNumber", "bankAccountName", "cellphone"}) {
				same &= r.field(f) != null && card != null && r.field(f).equals(str(card, f));
			}
			return ok(new JsonPrimitive(same));
		});
		route("DELETE", "/platform/userBankCard", r -> payPasswordOk(r, "payPassword") ? remove("bankCards", "userBankCardId", r.field("userBankCardId")) : refuse("支付密码错误"));
		route("GET", "/platform/paymentBook/search/v2", r -> ok(page(r, "paymentBooks")));
		route("GET", "/platform/paymentBook/v2/(\\d+)", r -> ok(find("paymentBooks", "paymentBookId", r.pathPart(1))));
		route("GET", "/platform/paymentBook/search/withdraw", r -> ok(page(r, "withdrawals")));
		route("POST", "/platform/user/payPassword/check", r -> payPasswordOk(r, "payPassword") ? ok(null) : fail("支付密码错误"));
		route("PUT", "/platform/user/payPassword/change", r -> payPasswordOk(r, "oldPayPassword") ? set(me(r), "payPassword", r.field("newPayPassword")) : fail("支付密码错误"));
		route("PUT", "/platform/user/payPassword/reset", r -> set(me(r), "payPassword", r.field("newPayPassword")));
		route("POST", "/platform/user/payPassword", r -> set(me(r), "payPassword", r.field(r.body.has("newPayPassword") ? "newPayPassword" : "payPassword")));
	}

	/** starts a fresh server (sample records reloaded) on 127.0.0.1 and returns its base URL */
	public static synchronized String start() throws IOException {
		stop();
		File file = new File(System.getProperty("platform.data", "stubs/platform-data.json"));
		data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
		paid.clear();
		bodies.clear();
		queries.clear();
		images.clear();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", PlatformServer::handle);
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** the test's own stand-in for a completed WeChat payment */
	public static synchronized void markPaid(String outTradeNo) {
		paid.add(outTradeNo);
	}

	/** the current records of a collection (e.g. "orders", "users", "bankCards") */
	public static synchronized JsonArray records(String collection) {
		return arr(collection).deepCopy();
	}

	/** the SMS code last sent to a phone (printed on the console as the text message), or null */
	public static synchronized String smsCode(String phone) {
		JsonElement code = data.getAsJsonObject("smsCodes").get(phone);
		return code == null ? null : code.getAsString();
	}

	/** the last request body (JSON or form text) the server received on a path, or null */
	public static synchronized String received(String path) {
		return bodies.get(path);
	}

	/** the last query string the server received on a path, or null */
	public static synchronized String receivedQuery(String path) {
		return queries.get(path);
	}

	private static synchronized void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String rawQuery = ex.getRequestURI().getRawQuery();
		byte[] raw = ex.getRequestBody().readAllBytes();
		String body = new String(raw, StandardCharsets.UTF_8);
		bodies.put(path, body);
		queries.put(path, rawQuery == null ? "" : rawQuery);
		JsonElement reply = null;
		try {
			for (Object[] route : ROUTES) {
				Matcher m = ((Pattern) route[1]).matcher(path);
				if (route[0].equals(ex.getRequestMethod()) && m.matches()) {
					Req r = new Req();
					r.path = m;
					r.token = ex.getRequestHeaders().getFirst("token");
					r.raw = raw;
					if (rawQuery != null) {
						for (String pair : rawQuery.split("&")) {
							String[] kv = pair.split("=", 2);
							r.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
						}
					}
					if (body.trim().startsWith("{")) {
						r.body = JsonParser.parseString(body).getAsJsonObject();
					}
					reply = ((Action) route[2]).run(r);
					break;
				}
			}
		} catch (RuntimeException e) {
			reply = fail("服务器错误: " + e);
		}
		byte[] out = new Gson().toJson(reply == null ? fail("接口不存在") : reply).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(reply == null ? 404 : reply.getAsJsonObject().has("status") ? reply.getAsJsonObject().get("status").getAsInt() : 200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static JsonObject ok(JsonElement payload) {
		JsonObject o = new JsonObject();
		o.addProperty("code", 200);
		o.addProperty("message", "成功");
		o.add("data", payload == null ? JsonNull.INSTANCE : payload);
		return o;
	}

	private static JsonObject fail(String message) {
		JsonObject o = new JsonObject();
		o.addProperty("code", 400);
		o.addProperty("message", message);
		return o;
	}

	/** a failure answered with HTTP status 400, as the app's delete-card call expects a refused pay password */
	private static JsonObject refuse(String message) {
		JsonObject o = fail(message);
		o.addProperty("status", 400);
		return o;
	}

	private static JsonArray arr(String name) {
		return data.getAsJsonArray(name);
	}

	private static String str(JsonObject o, String dottedField) {
		JsonElement e = o;
		for (String f : dottedField.split("\\.")) {
			e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(f) : null;
		}
		return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
	}

	private static JsonObject find(String collection, String field, String value) {
		for (JsonElement e : arr(collection)) {
			if (value != null && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
		}
		return null;
	}

	private static JsonObject page(Req r, String collection, String... filters) {
		return page(r, false, collection, filters);
	}

	/**
	 * {total, items} of the records matching the filters, from offset, at most limit. Filters: "param=field" (equal),
	 * "param~field" (contains), each applied only when the query has the param; "=field:value" always applies.
	 * A history (newestFirst) counts the offset from its newest record; each page stays oldest-first.
	 */
	private static JsonObject page(Req r, boolean newestFirst, String collection, String... filters) {
		JsonArray all = new JsonArray();
		for (JsonElement e : arr(collection)) {
			boolean match = true;
			for (String f : filters) {
				String field, want;
				boolean contains = f.contains("~");
				if (f.startsWith("=")) {
					field = f.substring(1, f.indexOf(':'));
					want = f.substring(f.indexOf(':') + 1);
				} else {
					String[] pf = f.split("[=~]");
					field = pf[1];
					want = r.param(pf[0]);
				}
				String have = str(e.getAsJsonObject(), field);
				if (want != null && !(contains ? have != null && have.contains(want) : want.equals(have))) match = false;
			}
			if (match) all.add(e);
		}
		int offset = r.param("offset") == null ? 0 : Integer.parseInt(r.param("offset"));
		int limit = r.param("limit") == null ? all.size() : Integer.parseInt(r.param("limit"));
		JsonArray items = new JsonArray();
		int from = newestFirst ? Math.max(0, all.size() - offset - limit) : offset;
		int to = newestFirst ? all.size() - offset : Math.min(all.size(), offset + limit);
		for (int i = from; i < to; i++) items.add(all.get(i));
		JsonObject page = new JsonObject();
		page.addProperty("offset", offset);
		page.addProperty("limit", limit);
		page.addProperty("total", all.size());
		page.add("items", items);
		return page;
	}

	private static JsonObject me(Req r) {
		for (JsonElement e : arr("users")) {
			if (("token-" + str(e.getAsJsonObject(), "userId")).equals(r.token)) return e.getAsJsonObject();
		}
		return arr("users").get(0).getAsJsonObject();
	}

	/** the user's last read time of each group (group id to time) */
	private static JsonObject groupReads(JsonObject user) {
		JsonObject reads = data.getAsJsonObject("groupReads");
		if (!reads.has(str(user, "userId"))) reads.add(str(user, "userId"), new JsonObject());
		return reads.getAsJsonObject(str(user, "userId"));
	}

	private static JsonObject user(JsonObject u) {
		JsonObject copy = u.deepCopy();
		copy.remove("password");
		copy.remove("payPassword");
		return copy;
	}

	private static JsonObject login(JsonObject u) {
		JsonObject o = new JsonObject();
		o.add("user", user(u));
		o.addProperty("token", "token-" + str(u, "userId"));
		return o;
	}

	/** the posted phoneCode is the one last sent to the posted cellphone */
	private static boolean codeOk(Req r) {
		return r.field("phoneCode") != null && r.field("phoneCode").equals(smsCode(r.field("cellphone")));
	}

	private static boolean payPasswordOk(Req r, String bodyKey) {
		return r.field(bodyKey) != null && r.field(bodyKey).equals(str(me(r), "payPassword"));
	}

	private static JsonObject set(JsonObject record, String field, Object value) {
		if (record == null) return fail("记录不存在");
		record.add(field, new Gson().toJsonTree(value));
		return ok(null);
	}

	private static String md5(String text) {
		try {
			return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	private static void merge(JsonObject into, JsonObject from) {
		for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
	}

	private static JsonObject remove(String collection, String field, String value) {
		JsonObject record = find(collection, field, value);
		if (record == null) return fail("记录不存在");
		arr(collection).remove(record);
		return ok(null);
	}
}
