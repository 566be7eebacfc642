// Stand-in for the app's backend, which cannot be had: a small HTTP server on a loopback port that speaks the
// app's wire protocol with the MiU.nano messages and keeps its state in memory.
package com.solvivan.backend;

import static com.solvivan.apps.miss.network.utils.MissServerConstants.ERR_EXCEPTION;
import static com.solvivan.apps.miss.network.utils.MissServerConstants.ERR_NO_COMMAND;
import static com.solvivan.apps.miss.network.utils.MissServerConstants.ERR_PARSE_FAIL;
import static com.solvivan.apps.miss.network.utils.MissServerConstants.ERR_WRONG_TOKEN;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * POST &lt;Module&gt;.cgi takes {uid, skey, command, body, c_ts} (body: base64 of the request message) and answers
 * {command, s_ts, retcode, content} (content: base64 of the response message, "" when there is none). POST
 * QiniuModule.cgi?token=..[&amp;key=..] stores the raw body under the key it answers; GET /files/&lt;key&gt; serves
 * it, or a file of the media folder beside the data file. The data file holds what an operator enters: videos,
 * topics, brands, product categories, the daily clock-in contents and the salt of the check-code serial numbers.
 */
public class MissBackend {
	public static final String DATA = "stubs/com/solvivan/backend/data.json";
	private static final String JSON = "application/json; charset=utf-8";

	interface Handler {
		MessageNano handle(Call c) throws Exception;
	}

	/** A command that fails with its retcode. */
	static class Fail extends Exception {
		final int code;

		Fail(int code) {
			super("retcode " + code);
			this.code = code;
		}
	}

	/** One request: its body and c_ts, the caller (whose token skey is), and the scheme and host the app reached. */
	static class Call {
		byte[] body;
		long ts;
		Accounts.Account caller;
		String base;

		<T extends MessageNano> T body(T msg) throws Fail {
			try {
				return MessageNano.mergeFrom(msg, body);
			} catch (InvalidProtocolBufferNanoException e) {
				throw new Fail(ERR_PARSE_FAIL);
			}
		}

		Accounts.Account me() throws Fail {
			if (caller == null) {
				throw new Fail(ERR_WRONG_TOKEN);
			}
			return caller;
		}

		/** A data file URL that starts with "/" is on this server. */
		String url(String url) {
			return url.startsWith("/") ? base + url : url;
		}
	}

	static class Data {
		String codeSalt = "";
		List<Video> videos = new ArrayList<>();
		List<Item> topics = new ArrayList<>();
		List<Item> brands = new ArrayList<>();
		List<String> categories = new ArrayList<>();
		List<Daily> clockInContents = new ArrayList<>();
	}

	static class Video {
		long publishTime, playTime;
		String videoUrl = "", title = "", content = "", subtitle = "", photoUrl = "", strPlayTime = "";
	}

	/** A topic or a brand. */
	static class Item {
		String id = "", name = "", logoUrl = "", bannerUrl = "", about = "";
	}

	/** Clock-in content: type 2 a picture, 1 a video. */
	static class Daily {
		int type;
		String title = "", description = "", imageUrl = "", videoUrl = "";
	}

	final Data data;
	final Accounts accounts;
	final Feeds feeds;
	private final Map<String, Handler> handlers = new HashMap<>();
	private final Map<String, byte[]> files = new HashMap<>();
	private final File media;

	MissBackend(File dataFile) throws IOException {
		data = new Gson().fromJson(FileUtils.readFileToString(dataFile, "UTF-8"), Data.class);
		media = new File(dataFile.getParentFile(), "media");
		accounts = new Accounts(this);
		feeds = new Feeds(this);
		new Circles(this);
	}

	/** args: [port (8080)] [data file (stubs/com/solvivan/backend/data.json)] */
	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : DATA);
	}

	/** Port 0 takes a free one. */
	public static HttpServer start(int port, String dataFile) throws IOException {
		MissBackend backend = new MissBackend(new File(dataFile));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", backend::serve);
		server.start();
		System.out.println("[MissBackend] on http://127.0.0.1:" + server.getAddress().getPort());
		return server;
	}

	void on(String command, Handler handler) {
		handlers.put(command, handler);
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	static <T> Stream<T> page(Stream<T> items, int index, int count) {
		return items.skip(Math.max(index, 0)).limit(Math.max(count, 0));
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			Map<String, String> query = query(ex.getRequestURI().getRawQuery());
			if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
				file(ex, path.substring("/files/".length()));
			} else if (!"POST".equals(ex.getRequestMethod()) || !path.endsWith(".cgi")) {
				reply(ex, 404, JSON, new byte[0]);
			} else if (query.containsKey("token")) {
				upload(ex, query);
			} else {
				reply(ex, 200, JSON, api(ex).getBytes("UTF-8"));
			}
		} finally {
			ex.close();
		}
	}

	private String api(HttpExchange ex) throws IOException {
		String command = "";
		int code = 0;
		MessageNano rsp = null;
		try {
			JsonObject in = JsonParser.parseString(IOUtils.toString(ex.getRequestBody(), "UTF-8")).getAsJsonObject();
			command = text(in, "command");
			Call c = new Call();
			c.body = Base64.getDecoder().decode(text(in, "body"));
			c.ts = in.has("c_ts") ? in.get("c_ts").getAsLong() : now();
			c.caller = accounts.byToken(text(in, "skey"), text(in, "uid"));
			c.base = "http://" + ex.getRequestHeaders().getFirst("Host");
			Handler handler = handlers.get(command);
			if (handler == null) {
				throw new Fail(ERR_NO_COMMAND);
			}
			rsp = handler.handle(c);
		} catch (Fail f) {
			code = f.code;
		} catch (Exception e) {
			e.printStackTrace();
			code = ERR_EXCEPTION;
		}
		JsonObject out = new JsonObject();
		out.addProperty("command", command);
		out.addProperty("s_ts", String.valueOf(now()));
		out.addProperty("retcode", code);
		out.addProperty("content", rsp == null ? "" : Base64.getEncoder().encodeToString(MessageNano.toByteArray(rsp)));
		return out.toString();
	}

	private void upload(HttpExchange ex, Map<String, String> query) throws IOException {
		if (!accounts.uploadTokens.contains(query.get("token"))) {
			reply(ex, 401, JSON, "{\"error\":\"bad token\"}".getBytes("UTF-8"));
			return;
		}
		String key = query.containsKey("key") ? query.get("key") : UUID.randomUUID().toString().replace("-", "");
		files.put(key, IOUtils.toByteArray(ex.getRequestBody()));
		JsonObject out = new JsonObject();
		out.addProperty("key", key);
		reply(ex, 200, JSON, out.toString().getBytes("UTF-8"));
	}

	private void file(HttpExchange ex, String name) throws IOException {
		byte[] bytes = files.get(name);
		File file = new File(media, name);
		if (bytes == null && !name.contains("..") && file.isFile()) {
			bytes = FileUtils.readFileToByteArray(file);
		}
		if (bytes == null) {
			reply(ex, 404, JSON, new byte[0]);
			return;
		}
		String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
		reply(ex, 200, type == null ? "application/octet-stream" : type, bytes);
	}

	private static void reply(HttpExchange ex, int status, String type, byte[] out) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		ex.getResponseBody().write(out);
	}

	private static String text(JsonObject json, String key) {
		JsonElement e = json.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> map = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return map;
	}
}
