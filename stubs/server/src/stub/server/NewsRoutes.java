/*
 * Part of the backend stand-in (see ApiServer): the news of data.json's "news" set. Channels
 * ("settings") hold categories, categories hold items; a channel's portal pages show its top and
 * bottom templates (items of the template's categories) and its categories as functions. Comments
 * are kept in the set and listed newest first.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

class NewsRoutes {

    static void register(ApiServer server) {
        server.route("/api/NewsManage/News/GetNewsList", (request, token) -> newsList(server, request, token));
        server.route("/api/NewsManage/News/GetTopList", (request, token) -> template(server, request, token, "top"));
        server.route("/api/NewsManage/News/GetBottomList", (request, token) -> template(server, request, token, "bottom"));
        server.route("/api/NewsManage/News/GetTopList2", (request, token) -> functions(server, request, token));
        server.route("/api/NewsManage/News/GetMiddleList", (request, token) -> functions(server, request, token));
        server.route("/api/NewsManage/News/GetNewsDetail", (request, token) -> {
            ApiServer.loggedIn(server.switchedRoles, token);
            return server.withUrls(withCategory(server, item(server, ApiServer.text(request, "id"))));
        });
        server.route("/api/NewsManage/NewsComment/IsNeedDiscuss", (request, token) -> permission(server, request, token));
        server.route("/api/NewsManage/NewsComment/DiscussDetail", (request, token) -> comments(server, request, token));
        server.route("/api/NewsManage/NewsComment/DiscussSave", (request, token) -> saveComment(server, request, token));
    }

    private static JsonObject news(ApiServer server) {
        return server.data.getAsJsonObject("news");
    }

    private static JsonObject byId(JsonArray list, String key, String id) {
        for (JsonElement element : list) {
            if (ApiServer.text(element.getAsJsonObject(), key).equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject setting(ApiServer server, String id) throws ApiServer.Refused {
        JsonObject setting = byId(news(server).getAsJsonArray("settings"), "id", id);
        if (setting == null) {
            throw new ApiServer.Refused("栏目不存在！");
        }
        return setting;
    }

    private static JsonObject item(ApiServer server, String id) throws ApiServer.Refused {
        JsonObject item = byId(news(server).getAsJsonArray("items"), "newsID", id);
        if (item == null) {
            throw new ApiServer.Refused("资讯不存在！");
        }
        return item;
    }

    /** A copy of the item with its category's name. */
    private static JsonObject withCategory(ApiServer server, JsonObject item) {
        JsonObject copy = item.deepCopy();
        JsonObject category = byId(news(server).getAsJsonArray("categories"), "id", ApiServer.text(item, "categoryID"));
        copy.addProperty("categoryName", ApiServer.text(category, "name"));
        return copy;
    }

    /** The items of the categories, newest first. */
    private static JsonArray itemsOf(ApiServer server, List<String> categoryIDs) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : news(server).getAsJsonArray("items")) {
            if (categoryIDs.contains(ApiServer.text(element.getAsJsonObject(), "categoryID"))) {
                found.add(withCategory(server, element.getAsJsonObject()));
            }
        }
        found.sort((a, b) -> ApiServer.text(b, "newsTime").compareTo(ApiServer.text(a, "newsTime")));
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        return items;
    }

    private static List<String> categoriesOf(ApiServer server, String settingID) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : news(server).getAsJsonArray("categories")) {
            if (ApiServer.text(element.getAsJsonObject(), "settingID").equals(settingID)) {
                ids.add(ApiServer.text(element.getAsJsonObject(), "id"));
            }
        }
        return ids;
    }

    /**
     * A page of the channel's items, of the asked categories only when some are asked for. The
     * app sends the page's filter (NewsListRequest) beside offset and limit.
     */
    private static JsonElement newsList(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        ApiServer.loggedIn(server.switchedRoles, token);
        List<String> categories = categoriesOf(server, setting(server, ApiServer.text(request, "newsSettingID")).get("id").getAsString());
        if (request.has("newsCategoryID") && request.get("newsCategoryID").isJsonArray() && request.getAsJsonArray("newsCategoryID").size() > 0) {
            List<String> asked = new ArrayList<>();
            request.getAsJsonArray("newsCategoryID").forEach(id -> asked.add(id.getAsString()));
            categories.retainAll(asked);
        }
        return server.withUrls(ApiServer.page(itemsOf(server, categories), request));
    }

    /** The channel's top or bottom template with its items. */
    private static JsonElement template(ApiServer server, JsonObject request, String token, String place) throws ApiServer.Refused {
        ApiServer.loggedIn(server.switchedRoles, token);
        JsonObject setting = setting(server, ApiServer.text(request, "newsSettingID"));
        if (!setting.has(place)) {
            throw new ApiServer.Refused("栏目未配置模板！");
        }
        JsonObject template = setting.getAsJsonObject(place);
        List<String> categories = new ArrayList<>();
        template.getAsJsonArray("categoryIDs").forEach(id -> categories.add(id.getAsString()));
        JsonObject answer = new JsonObject();
        answer.add("templateID", template.get("templateID"));
        answer.add("templateDisplayName", template.get("templateDisplayName"));
        answer.add("newsList", itemsOf(server, categories));
        return server.withUrls(answer);
    }

    /** The channel's categories as function entries, each opening the list of its category. */
    private static JsonElement functions(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        ApiServer.loggedIn(server.switchedRoles, token);
        String settingID = setting(server, ApiServer.text(request, "newsSettingID")).get("id").getAsString();
        JsonArray functions = new JsonArray();
        for (JsonElement element : news(server).getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (ApiServer.text(category, "settingID").equals(settingID)) {
                JsonObject function = new JsonObject();
                function.addProperty("newsSettingID", settingID);
                function.add("categoryName", category.get("name"));
                JsonArray ids = new JsonArray();
                ids.add(category.get("id"));
                function.add("categoryIds", ids);
                function.addProperty("isHideIconLabel", false);
                function.add("imgUrl", category.get("imgUrl"));
                function.add("appListShowType", category.get("appListShowType"));
                function.add("sortIndex", category.get("sortIndex"));
                functions.add(function);
            }
        }
        return server.withUrls(functions);
    }

    /** Whether the item takes comments. */
    private static JsonElement permission(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        ApiServer.loggedIn(server.switchedRoles, token);
        boolean open = item(server, ApiServer.text(request, "newsID")).get("isComment").getAsBoolean();
        JsonObject answer = new JsonObject();
        answer.addProperty("isNeedDiscuss", open);
        answer.addProperty("isCanAdd", open);
        return answer;
    }

    /** The item's comments, newest first. */
    private static JsonElement comments(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        ApiServer.loggedIn(server.switchedRoles, token);
        String newsID = item(server, ApiServer.text(request, "newsID")).get("newsID").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : news(server).getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (ApiServer.text(comment, "newsID").equals(newsID)) {
                JsonObject copy = comment.deepCopy();
                copy.addProperty("displayTime", ApiServer.text(comment, "createTime").substring(0, 16));
                found.add(copy);
            }
        }
        found.sort((a, b) -> ApiServer.text(b, "createTime").compareTo(ApiServer.text(a, "createTime")));
        JsonArray answer = new JsonArray();
        found.forEach(answer::add);
        return server.withUrls(answer);
    }

    /** A comment of the caller, under the role's owner, on an item that takes comments. */
    private static JsonElement saveComment(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        JsonObject item = item(server, ApiServer.text(request, "newsID"));
        if (!item.get("isComment").getAsBoolean()) {
            throw new ApiServer.Refused("该资讯不允许评论！");
        }
        String content = ApiServer.text(request, "discussContent").trim();
        if (content.isEmpty()) {
            throw new ApiServer.Refused("评论内容不能为空！");
        }
        JsonObject owner = role.getAsJsonObject("ownerInfo");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", UUID.randomUUID().toString());
        comment.add("newsID", item.get("newsID"));
        comment.add("userID", user.get("userName"));
        comment.add("ownerID", owner.get("id"));
        // the person who wrote it: a deputy by name, staff by the role's owner
        JsonObject deputy = server.find("deputies", "deputyID", ApiServer.text(user, "deputyID"));
        comment.add("ownerName", deputy != null ? deputy.get("deputyName") : owner.get("name"));
        comment.addProperty("ownerType", 1);
        comment.add("workPlace", role.get("regionName"));
        comment.addProperty("commentContent", content);
        comment.add("compressHeaderImg", owner.get("headerImg"));
        comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        news(server).getAsJsonArray("comments").add(comment);
        throw new ApiServer.Said("评论成功", null);
    }
}
