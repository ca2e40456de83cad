/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the API paths the app calls from the plain data file beside it (stubs/server/data.json),
 * in the envelope the app's ApiResponse reads ({code, message, configVersion, data}), and serves
 * the files under stubs/server/files. Run alone: java stub.server.ApiServer [port].
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class ApiServer {
    /** Folder of data.json and files/, found from the working directory (the project's root). */
    public static final Path HOME = Paths.get("stubs", "server");
    static final int OK = 200;
    /** Code of a refused request; its message is the server's own. */
    static final int REFUSED = 400;

    private final HttpServer server;
    final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    /** Logged-in users by the token issued to them, and the role each one switched to. */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, JsonObject> switchedRoles = new ConcurrentHashMap<>();
    /** AddLiveness likes of the business types whose area keeps them itself (see LivenessRoutes). */
    final Map<Integer, Route> ownLikes = new HashMap<>();
    /** Files sent up through /api/File/UploadFile, by their path under /files/. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** SMS codes issued and not yet used, by phone number. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Answers one API path: the request body and the caller's token give the data, or Refused. */
    interface Route {
        JsonElement answer(JsonObject request, String token) throws Exception;
    }

    /** A request done, with a message for the user beside its data (a save's "评论成功"). */
    static class Said extends Exception {
        final JsonElement data;

        Said(String message, JsonElement data) {
            super(message);
            this.data = data;
        }
    }

    /** A request the server turns down with a message for the user. */
    static class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    public ApiServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(HOME.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        routes.put("/api/Home/GetAppStartupSlash", (request, token) -> withUrls(data.get("startupSlash")));
        routes.put("/api/Home/GetHtmlUrlList", (request, token) -> withUrls(data.get("htmlUrls")));
        routes.put("/api/Home/GetAppStartupLogin", (request, token) -> withUrls(data.get("startupLogin")));
        routes.put("/api/Home/AppLoginWithPassword", (request, token) -> loginWithPassword(request));
        routes.put("/api/Home/SendSMSCode", (request, token) -> sendSmsCode(request));
        routes.put("/api/Home/AppLoginWithSMS", (request, token) -> loginWithSms(request));
        routes.put("/api/Home/SwitchRole", this::switchRole);
        routes.put("/api/Home/UpdateAndroidApp", (request, token) -> checkUpdate(request));
        routes.put("/api/Home/GetAppConfig", (request, token) -> appConfig(loggedIn(switchedRoles, token)));
        routes.put("/api/Home/ChangePassword", this::changePassword);
        routes.put("/api/AggregatedManage/AggrToDo/GetToDoNum", (request, token) -> new JsonPrimitive(TodoRoutes.mine(this, token, "todos").size()));
        // the paths of each area of the app, from its own class beside this one
        TodoRoutes.register(this);
        DeputyRoutes.register(this);
        NewsRoutes.register(this);
        LivenessRoutes.register(this);
        ContactsRoutes.register(this);
        NoticeRoutes.register(this);
        WorkNotesRoutes.register(this);
        ProposalRoutes.register(this);
        ActiveRoutes.register(this);
        ImRoutes.register(this);
        CollectRoutes.register(this);
        SignRoutes.register(this);
        ResumptionRoutes.register(this);
        CircleRoutes.register(this);
        SearchRoutes.register(this);
        HomeRoutes.register(this);
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
        server.createContext("/api/File/UploadFile", this::upload);
        server.createContext("/api/HomeHtmlView/", this::page);
        server.createContext("/H5/", this::page);
    }

    /** Adds one API path; each area of the app adds its own from its class beside this one. */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Answers a web page path with HTML made from the page's address, or Refused for none. */
    interface PageRoute {
        String html(URI address) throws Refused;
    }

    /** Answers a web page path of the caller (the token the app's web view sends) with HTML, or Refused. */
    interface CallerPageRoute {
        String html(URI address, String token) throws Refused;
    }

    /** Adds the web pages under a path; an area adds its own from its class beside this one. */
    void webPage(String path, PageRoute route) {
        webPage(path, (address, token) -> route.html(address));
    }

    /** Adds web pages that show the caller's own data. */
    void webPage(String path, CallerPageRoute route) {
        server.createContext(path, exchange -> {
            try {
                send(exchange, 200, "text/html; charset=utf-8",
                        route.html(exchange.getRequestURI(), exchange.getRequestHeaders().getFirst("tokenid")).getBytes(StandardCharsets.UTF_8));
            } catch (Refused e) {
                send(exchange, 404, "text/plain; charset=utf-8", e.getMessage().getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    /** Adds a PNG picture that an area draws from the data; none (null) is a missing file. */
    void picture(String path, Function<String, byte[]> png) {
        server.createContext(path, exchange -> {
            byte[] bytes = png.apply(exchange.getRequestURI().getQuery());
            send(exchange, bytes == null ? 404 : 200, bytes == null ? "text/plain" : "image/png", bytes == null ? "no such picture".getBytes(StandardCharsets.UTF_8) : bytes);
        });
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

    /** Data holds addresses of files and H5 pages as "/files/..." and "/H5/..."; the app needs them whole. */
    JsonElement withUrls(JsonElement element) {
        return JsonParser.parseString(element.toString().replaceAll("\"(/files/|/H5/)", "\"http://" + root() + "$1"));
    }

    /** What the backend keeps under the key of its data: what the screens saved, what it recorded. */
    public JsonElement stored(String key) {
        return data.get(key);
    }

    /** The path under /files/up/ of the file whose upload answered the document id, or null. */
    String uploadedPath(String documentID) {
        for (String path : uploads.keySet()) {
            if (path.startsWith("/files/up/" + documentID + "/")) {
                return path;
            }
        }
        return null;
    }

    /** The bytes of a file sent up, by its path; null for none. */
    byte[] uploadedFile(String path) {
        return uploads.get(path);
    }

    /** The SMS code last issued to the phone and not used yet: what the SMS gateway would send. */
    public String issuedSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    /** The password arrives RSA-encrypted with the public half of the key pair beside this file. */
    private String decrypt(String encrypted) throws Exception {
        String pem = new String(Files.readAllBytes(HOME.resolve("rsa_private_key.pem")), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }

    private JsonElement loginWithPassword(JsonObject request) throws Exception {
        JsonObject user = find("users", "userName", text(request, "userName"));
        String password;
        try {
            password = decrypt(text(request, "password"));
        } catch (Exception e) {
            password = null;
        }
        if (user == null || !text(user, "password").equals(password)) {
            throw new Refused("用户名或密码错误！");
        }
        return login(user, request);
    }

    private JsonElement sendSmsCode(JsonObject request) throws Refused, Said {
        String phone = text(request, "phoneNumber");
        if (find("users", "phone", phone) == null) {
            throw new Refused("该手机号未注册！");
        }
        issueSmsCode(phone);
        throw new Said("验证码已发送", null);
    }

    /** A new code for the phone, printed as the SMS gateway would send it. */
    void issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    /** Whether the code is the one issued to the phone; a right code is used up. */
    boolean useSmsCode(String phone, String code) {
        return code.equals(smsCodes.get(phone)) && smsCodes.remove(phone) != null;
    }

    private JsonElement loginWithSms(JsonObject request) throws Refused {
        String phone = text(request, "userName");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(text(request, "password"))) {
            throw new Refused("验证码错误或已失效！");
        }
        smsCodes.remove(phone);
        return login(find("users", "phone", phone), request);
    }

    /**
     * Issues a token and lists the user's roles; the user's push id becomes the one the login sent,
     * which is one device's: any other user who had it no longer has it.
     */
    private JsonElement login(JsonObject user, JsonObject request) {
        String token = UUID.randomUUID().toString();
        users.put(token, user);
        String pushID = text(request, "pushID");
        for (JsonElement other : data.getAsJsonArray("users")) {
            if (!pushID.isEmpty() && text(other.getAsJsonObject(), "pushID").equals(pushID)) {
                other.getAsJsonObject().addProperty("pushID", "");
            }
        }
        user.addProperty("pushID", pushID);
        JsonArray roleList = new JsonArray();
        for (JsonElement roleID : user.getAsJsonArray("roles")) {
            JsonObject role = find("roles", "roleID", roleID.getAsString());
            JsonObject item = new JsonObject();
            for (String key : new String[]{"roleID", "roleName", "regionID", "regionName"}) {
                item.add(key, role.get(key));
            }
            item.addProperty("regionRoleText", text(role, "regionName") + "-" + text(role, "roleName"));
            item.addProperty("userID", text(user, "userName"));
            roleList.add(item);
        }
        JsonObject response = new JsonObject();
        response.addProperty("token", token);
        response.add("regionRoleList", roleList);
        return response;
    }

    /** The role's owner, app config (as JSON text, its layout and page configs as text too) and permissions. */
    private JsonElement switchRole(JsonObject request, String token) throws Refused {
        JsonObject user = loggedIn(users, token);
        String roleID = text(request, "roleID");
        if (!user.getAsJsonArray("roles").contains(new JsonPrimitive(roleID))) {
            throw new Refused("角色不存在！");
        }
        JsonObject role = find("roles", "roleID", roleID);
        switchedRoles.put(token, role);
        JsonObject response = new JsonObject();
        response.add("ownerInfo", withUrls(role.get("ownerInfo")));
        response.addProperty("appConfig", appConfig(role).toString());
        response.add("permissions", role.get("permissions"));
        return response;
    }

    /** What the map holds for the caller's token (its user, or the role it switched to); none is a lapsed login. */
    static JsonObject loggedIn(Map<String, JsonObject> byToken, String token) throws Refused {
        JsonObject value = token == null ? null : byToken.get(token);
        if (value == null) {
            throw new Refused("登录已失效，请重新登录！");
        }
        return value;
    }

    /**
     * One page of the items as the app's PageDataResponse reads it, at the request's offset and
     * limit (the app sends a PageDataRequest flat: offset, limit and its data's fields side by side).
     */
    static JsonObject page(JsonArray items, JsonObject request) {
        int offset = request.has("offset") ? request.get("offset").getAsInt() : 0;
        int limit = request.has("limit") && request.get("limit").getAsInt() > 0 ? request.get("limit").getAsInt() : items.size() + 1;
        JsonArray rows = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
            rows.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", offset / limit + 1);
        page.add("rows", rows);
        page.addProperty("totalPages", (items.size() + limit - 1) / limit);
        page.addProperty("total", items.size());
        return page;
    }

    /** Both passwords arrive RSA-encrypted; the old one must be the user's. */
    private JsonElement changePassword(JsonObject request, String token) throws Exception {
        JsonObject user = loggedIn(users, token);
        if (!text(user, "password").equals(decrypt(text(request, "oldPassword")))) {
            throw new Refused("原密码错误！");
        }
        user.addProperty("password", decrypt(text(request, "newPassword")));
        return null;
    }

    private JsonObject appConfig(JsonObject role) {
        JsonObject config = withUrls(role.get("appConfig")).getAsJsonObject();
        JsonObject layout = config.getAsJsonObject("layout");
        layout.addProperty("layoutString", layout.get("layoutString").toString());
        JsonObject pages = config.getAsJsonObject("typeToPageStringDict");
        for (String key : pages.keySet().toArray(new String[0])) {
            pages.addProperty(key, pages.get(key).toString());
        }
        return config;
    }

    /** Offers the newest app in the data when it is newer than the version asked about. */
    private JsonElement checkUpdate(JsonObject request) {
        JsonObject app = data.getAsJsonObject("app");
        String[] newest = text(app, "new_version").split("\\.");
        String[] asked = text(request, "version").split("\\.");
        int compare = 0;
        for (int i = 0; compare == 0 && i < Math.max(newest.length, asked.length); i++) {
            compare = Integer.compare(i < newest.length ? Integer.parseInt(newest[i]) : 0, i < asked.length ? Integer.parseInt(asked[i]) : 0);
        }
        JsonObject answer = withUrls(app).getAsJsonObject();
        answer.addProperty("update", compare > 0 ? "Yes" : "No");
        return answer;
    }

    private void api(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Route route = routes.get(exchange.getRequestURI().getPath());
        if (route == null) {
            send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", OK);
        envelope.addProperty("message", "");
        String token = exchange.getRequestHeaders().getFirst("tokenid");
        envelope.addProperty("configVersion", configVersion(token));
        try {
            envelope.add("data", route.answer(request, token));
        } catch (Said e) {
            envelope.addProperty("message", e.getMessage());
            envelope.add("data", e.data);
        } catch (Refused e) {
            envelope.addProperty("code", REFUSED);
            envelope.addProperty("message", e.getMessage());
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** The version of the caller's app config, so that the app can see a change; 0 before a role is chosen. */
    private int configVersion(String token) {
        JsonObject role = token == null ? null : switchedRoles.get(token);
        return role == null ? 0 : role.getAsJsonObject("appConfig").get("version").getAsInt();
    }

    private void file(HttpExchange exchange) throws IOException {
        byte[] uploaded = uploads.get(exchange.getRequestURI().getPath());
        if (uploaded != null) {
            send(exchange, 200, URLConnection.guessContentTypeFromName(exchange.getRequestURI().getPath()), uploaded);
            return;
        }
        Path file = HOME.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(HOME.resolve("files")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        sendRange(exchange, Files.probeContentType(file), Files.readAllBytes(file));
    }

    /**
     * A file, or the part of it that a "Range: bytes=from-[to]" header asks for (206 with its
     * Content-Range), as a web server serves its static files: downloaders fetch in parts.
     */
    private static void sendRange(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
        if (!range.matches() || Long.parseLong(range.group(1)) >= bytes.length) {
            send(exchange, 200, type, bytes);
            return;
        }
        int from = Integer.parseInt(range.group(1));
        int to = range.group(2).isEmpty() ? bytes.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), bytes.length - 1);
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(206, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, to - from + 1);
        }
    }

    /**
     * The web pages of data.json's "pages" by path: a title and sections. The H5 app (/H5/Index)
     * shows the section whose route its address's hash names and gives the app its title.
     */
    private void page(HttpExchange exchange) throws IOException {
        JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(exchange.getRequestURI().getPath());
        if (page == null) {
            send(exchange, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(text(page, "title")).append("</title></head><body>");
        for (JsonElement element : page.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            html.append("<section data-route=\"").append(text(section, "route")).append("\" data-title=\"").append(text(section, "title"))
                    .append("\"><h3>").append(text(section, "title")).append("</h3><p>").append(text(section, "text")).append("</p></section>");
        }
        html.append("<script>var s = document.querySelectorAll('section'), h = location.hash.substring(1);"
                + "for (var i = 0; i < s.length; i++) { var on = s[i].dataset.route === '' || h.indexOf(s[i].dataset.route) === 0; s[i].hidden = !on;"
                + " if (on && s[i].dataset.route && window.Android) Android.setAppTitle(JSON.stringify({title: s[i].dataset.title})); }</script></body></html>");
        send(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A multipart upload of one file: kept under /files/up/<id>/<name> and answered with its
     * document id and address, as the app's ImageBean reads them.
     */
    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        String headers = new String(body, 0, headersEnd, StandardCharsets.UTF_8);
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        String fileName = name.find() ? name.group(1) : "file";
        int end = indexOf(body, boundary, headersEnd + 4);
        String id = UUID.randomUUID().toString();
        String path = "/files/up/" + id + "/" + fileName;
        uploads.put(path, Arrays.copyOfRange(body, headersEnd + 4, end));
        JsonObject image = new JsonObject();
        image.addProperty("documentID", id);
        image.addProperty("url", "http://" + root() + path);
        image.addProperty("picName", fileName);
        image.addProperty("mediaType", URLConnection.guessContentTypeFromName(fileName));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", OK);
        envelope.addProperty("message", "");
        envelope.addProperty("configVersion", configVersion(exchange.getRequestHeaders().getFirst("tokenid")));
        envelope.add("data", image);
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static int indexOf(byte[] bytes, byte[] part, int from) {
        for (int i = from; i <= bytes.length - part.length; i++) {
            if (Arrays.equals(bytes, i, i + part.length, part, 0, part.length)) {
                return i;
            }
        }
        return -1;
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
