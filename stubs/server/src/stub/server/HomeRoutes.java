/*
 * Part of the backend stand-in (see ApiServer): the home pages. The stream of the NanJing
 * headlines: the news of every channel (or of the asked channel and categories) and the published
 * activities, newest first, the activities with their likes; the caller's unread notices, for the
 * home's notice dot; the budget system (预算联网) of data.json's "budget" set: a login's token is new
 * to it until the SMS code sent to the caller's phone has been checked, once; then its page opens,
 * at an address that names the caller's phone. The owner's score info is ResumptionRoutes'.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

class HomeRoutes {
    /** bizType of a news item and of an activity in the stream (NewsAndActiveListItem). */
    private static final int NEWS = 31;
    private static final int ACTIVITY = 21;

    static void register(ApiServer server) {
        server.route("/api/NewsManage/News/GetNewsActivitiesApiPage", (request, token) -> stream(server, request, token));
        server.route("/api/NoticeManage/Notice/GetUnreadInfo", (request, token) -> unread(server, token));
        server.route("/api/Third/CheckIsNewToken", (request, token) -> checkToken(server, token));
        server.route("/api/Third/SendSMSCode", (request, token) -> {
            ApiServer.loggedIn(server.users, token);
            server.issueSmsCode(ApiServer.text(request, "phone"));
            throw new ApiServer.Said("验证码已发送", null);
        });
        server.route("/api/Third/LoginBudgetSystem", (request, token) -> loginBudget(server, request, token));
        server.webPage("/budget/Index", address -> budgetPage(server, address.getQuery()));
    }

    private static JsonObject budget(ApiServer server) {
        return server.data.getAsJsonObject("budget");
    }

    /** News and published activities, newest first, as a page of NewsAndActiveListItem. */
    private static JsonElement stream(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        String channel = ApiServer.text(request, "newsSettingID");
        JsonArray asked = request.has("newsCategoryID") && request.get("newsCategoryID").isJsonArray() ? request.getAsJsonArray("newsCategoryID") : new JsonArray();
        List<JsonObject> items = new ArrayList<>();
        JsonObject news = server.data.getAsJsonObject("news");
        for (JsonElement element : news.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            String category = ApiServer.text(item, "categoryID");
            if ((channel.isEmpty() || channelOf(news, category).equals(channel)) && (asked.size() == 0 || asked.contains(new JsonPrimitive(category)))) {
                JsonObject row = row(ApiServer.text(item, "newsID"), ApiServer.text(item, "newsTitle"), ApiServer.text(item, "cover"),
                        ApiServer.text(item, "source"), ApiServer.text(item, "newsTime"), NEWS);
                row.add("style", item.get("newsStyle"));
                row.add("coverUrl", item.get("coverUrl"));
                items.add(row);
            }
        }
        for (JsonElement element : server.data.getAsJsonObject("activities").getAsJsonArray("items")) {
            JsonObject activity = element.getAsJsonObject();
            if (activity.get("activityReview").getAsInt() == 1 && !activity.get("isPersonal").getAsBoolean()) {
                JsonObject row = row(ApiServer.text(activity, "id"), ApiServer.text(activity, "activityName"), ApiServer.text(activity, "cover"),
                        ApiServer.text(activity, "createByName"), ApiServer.text(activity, "startTime"), ACTIVITY);
                row.add("livenessAM", ActiveRoutes.liveness(server, activity, user));
                items.add(row);
            }
        }
        items.sort((a, b) -> ApiServer.text(b, "dateTimeStr").compareTo(ApiServer.text(a, "dateTimeStr")));
        JsonArray rows = new JsonArray();
        items.forEach(rows::add);
        return server.withUrls(ApiServer.page(rows, request));
    }

    private static String channelOf(JsonObject news, String categoryID) {
        for (JsonElement element : news.getAsJsonArray("categories")) {
            if (ApiServer.text(element.getAsJsonObject(), "id").equals(categoryID)) {
                return ApiServer.text(element.getAsJsonObject(), "settingID");
            }
        }
        return "";
    }

    private static JsonObject row(String id, String title, String cover, String source, String time, int bizType) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("title", title);
        row.addProperty("cover", cover);
        row.addProperty("source", source);
        row.addProperty("dateTimeStr", time);
        row.addProperty("bizType", bizType);
        return row;
    }

    /** How many of the notices addressed to the caller are unread. */
    private static JsonElement unread(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject info = new JsonObject();
        info.addProperty("unreadCount", NoticeRoutes.unread(server, ApiServer.text(ApiServer.loggedIn(server.users, token), "deputyID")));
        return info;
    }

    /** Whether the caller's token is new to the budget system (an SMS check first), its phone and the system's page. */
    private static JsonElement checkToken(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject answer = new JsonObject();
        answer.addProperty("isSmsCode", !budget(server).getAsJsonArray("tokens").contains(new JsonPrimitive(token)));
        answer.add("phone", user.get("phone"));
        answer.addProperty("url", "http://" + server.root() + "/budget/Index?phone=" + ApiServer.text(user, "phone"));
        return answer;
    }

    /** The code sent to the phone, used once, makes the caller's token known to the budget system. */
    private static JsonElement loginBudget(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        ApiServer.loggedIn(server.users, token);
        if (!server.useSmsCode(ApiServer.text(request, "phone"), ApiServer.text(request, "code"))) {
            throw new ApiServer.Refused("验证码错误或已失效！");
        }
        budget(server).getAsJsonArray("tokens").add(ApiServer.text(request, "token"));
        return null;
    }

    /** The budget system's page for the user of the phone in the address. */
    private static String budgetPage(ApiServer server, String query) throws ApiServer.Refused {
        JsonObject user = server.find("users", "phone", query == null ? "" : query.replace("phone=", ""));
        JsonObject deputy = user == null ? null : server.find("deputies", "deputyID", ApiServer.text(user, "deputyID"));
        if (deputy == null) {
            throw new ApiServer.Refused("no such user");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + ApiServer.text(budget(server), "title") + "</title></head><body><h3>"
                + ApiServer.text(budget(server), "title") + "</h3><p>" + ApiServer.text(deputy, "deputyName") + "，欢迎使用。</p></body></html>";
    }
}
