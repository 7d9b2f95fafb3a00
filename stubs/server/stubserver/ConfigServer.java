/* Stand-in for the app's remote config server and install counter, which can't be had here: a small
 * local HTTP server on 127.0.0.1. POST /config with packagename answers {"success":1,"data":[config]}
 * from stubs/server/config.json or another such file ({"success":0} for an unknown package); POST
 * /counter counts an install of that package and answers {"success":1}; GET /icon.png serves stubs/server/icon.png,
 * which the config's relative Splash_icon names. */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigServer {
    public static final File DIR = new File("stubs/server");
    /** The stored configs, one per package name. */
    public static final File CONFIG = new File(DIR, "config.json");
    private final File config;
    private final HttpServer server;
    private final Map<String, Integer> installs = new ConcurrentHashMap<>();

    private ConfigServer(File config) throws IOException {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> answer(exchange, config(packageName(exchange))));
        server.createContext("/counter", exchange -> {
            installs.merge(packageName(exchange), 1, Integer::sum);
            answer(exchange, "{\"success\":1}");
        });
        server.createContext("/icon.png", exchange -> send(exchange, 200, "image/png",
                Files.readAllBytes(new File(DIR, "icon.png").toPath())));
        server.start();
    }

    /** Starts serving the configs stored in the given JSON file. */
    public static ConfigServer start(File config) throws IOException {
        return new ConfigServer(config);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** How many installs the counter has taken for packageName. */
    public int installs(String packageName) {
        return installs.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private String config(String packageName) throws IOException {
        try {
            JSONObject all = new JSONObject(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
            JSONObject entry = all.optJSONObject(packageName);
            if (entry == null) {
                return "{\"success\":0}";
            }
            String icon = entry.optString("Splash_icon");
            if (icon.startsWith("/")) {
                entry.put("Splash_icon", url(icon));
            }
            return new JSONObject().put("success", 1).put("data", new JSONArray().put(entry)).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String packageName(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("packagename")) {
                return URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        return "";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
