/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the API paths the app calls from the plain data file beside it (stubs/server/data.json),
 * in the envelope the app's ApiResponse reads ({code, message, configVersion, data}), and serves
 * the files under stubs/server/files. Run alone: java stub.server.ApiServer [port].
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class ApiServer {
    /** Folder of data.json and files/, found from the working directory (the project's root). */
    public static final Path HOME = Paths.get("stubs", "server");
    static final int OK = 200;

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, Function<JsonObject, JsonElement>> routes = new HashMap<>();

    public ApiServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(HOME.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        routes.put("/api/Home/GetAppStartupSlash", request -> withUrls(data.get("startupSlash")));
        routes.put("/api/Home/GetHtmlUrlList", request -> withUrls(data.get("htmlUrls")));
        routes.put("/api/Home/GetAppStartupLogin", request -> withUrls(data.get("startupLogin")));
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    /** host:port, the form the app's URLCache.set takes. */
    public String root() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Data holds file addresses as "/files/..."; the app needs them whole. */
    private JsonElement withUrls(JsonElement element) {
        return JsonParser.parseString(element.toString().replace("\"/files/", "\"http://" + root() + "/files/"));
    }

    private void api(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Function<JsonObject, JsonElement> route = routes.get(exchange.getRequestURI().getPath());
        if (route == null) {
            send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", OK);
        envelope.addProperty("message", "");
        envelope.addProperty("configVersion", 0);
        envelope.add("data", route.apply(request));
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        Path file = HOME.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(HOME.resolve("files")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in at http://" + apiServer.root());
    }
}
