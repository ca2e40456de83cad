/*
 * Part of the backend stand-in (see ApiServer): the global search. Its categories are data.json's
 * "search" set (deputies, proposals, activities) followed by each news channel; a keyword finds the
 * deputies by name or workplace, the proposals and the published activities by title and the
 * news items of a channel by title. The search of everything answers each category's first hits
 * and whether it has more; a category's search answers pages.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class SearchRoutes {
    /** AppSearchType of the categories. */
    private static final int DEPUTY = 1;
    private static final int PROPOSAL = 2;
    private static final int ACTIVITY = 3;
    private static final int NEWS = 4;
    /** AppSearchDeputyItem's personalType of a deputy. */
    private static final int PERSON_DEPUTY = 1;

    static void register(ApiServer server) {
        server.route("/api/AggregatedManage/AggrSearch/GetCategoryList", (request, token) -> {
            ApiServer.loggedIn(server.switchedRoles, token);
            return categories(server);
        });
        server.route("/api/AggregatedManage/AggrSearch/SearchAll", (request, token) -> all(server, request, token));
        server.route("/api/AggregatedManage/AggrSearch/SearchDirectoryPersonnel", (request, token) -> found(server, request, token, DEPUTY));
        server.route("/api/AggregatedManage/AggrSearch/SearchProposal", (request, token) -> found(server, request, token, PROPOSAL));
        server.route("/api/AggregatedManage/AggrSearch/SearchActivity", (request, token) -> found(server, request, token, ACTIVITY));
        server.route("/api/AggregatedManage/AggrSearch/SearchNews", (request, token) -> found(server, request, token, NEWS));
    }

    private static JsonArray categories(ApiServer server) {
        JsonArray categories = server.data.getAsJsonObject("search").getAsJsonArray("categories").deepCopy();
        for (JsonElement element : server.data.getAsJsonObject("news").getAsJsonArray("settings")) {
            categories.add(category(ApiServer.text(element.getAsJsonObject(), "title"), NEWS, ApiServer.text(element.getAsJsonObject(), "id")));
        }
        return categories;
    }

    private static JsonObject category(String name, int type, String bizID) {
        JsonObject category = new JsonObject();
        category.addProperty("name", name);
        category.addProperty("type", type);
        category.addProperty("bizID", bizID);
        return category;
    }

    /** The first category of the type (of the channel, for news), or null. */
    private static JsonObject categoryOf(ApiServer server, int type, String channel) {
        for (JsonElement element : categories(server)) {
            if (element.getAsJsonObject().get("type").getAsInt() == type
                    && (type != NEWS || ApiServer.text(element.getAsJsonObject(), "bizID").equals(channel))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean has(JsonObject item, String key, String keyword) {
        return ApiServer.text(item, key).contains(keyword);
    }

    /** The hits of a category (a news category is a channel, its bizID) as the app's items read them. */
    private static JsonArray hits(ApiServer server, int type, String bizID, String keyword) {
        JsonArray hits = new JsonArray();
        if (type == DEPUTY) {
            for (JsonElement element : server.data.getAsJsonArray("deputies")) {
                JsonObject deputy = element.getAsJsonObject();
                if (has(deputy, "deputyName", keyword) || has(deputy, "workPlace", keyword)) {
                    JsonObject hit = new JsonObject();
                    hit.addProperty("id", ApiServer.text(deputy, "deputyID"));
                    hit.addProperty("personalType", PERSON_DEPUTY);
                    hit.addProperty("deputyName", ApiServer.text(deputy, "deputyName"));
                    hit.addProperty("workplace", ApiServer.text(deputy, "workPlace"));
                    hits.add(hit);
                }
            }
        } else if (type == PROPOSAL) {
            for (JsonElement element : server.data.getAsJsonObject("proposal").getAsJsonArray("proposals")) {
                if (has(element.getAsJsonObject(), "proposalTitle", keyword)) {
                    hits.add(pick(element.getAsJsonObject(), "proposalID", "proposalTitle"));
                }
            }
        } else if (type == ACTIVITY) {
            for (JsonElement element : server.data.getAsJsonObject("activities").getAsJsonArray("items")) {
                JsonObject activity = element.getAsJsonObject();
                if (activity.get("activityReview").getAsInt() == 1 && has(activity, "activityName", keyword)) {
                    JsonObject hit = new JsonObject();
                    hit.addProperty("activityID", ApiServer.text(activity, "id"));
                    hit.addProperty("activityTitle", ApiServer.text(activity, "activityName"));
                    hits.add(hit);
                }
            }
        } else {
            List<String> categories = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonObject("news").getAsJsonArray("categories")) {
                if (ApiServer.text(element.getAsJsonObject(), "settingID").equals(bizID)) {
                    categories.add(ApiServer.text(element.getAsJsonObject(), "id"));
                }
            }
            for (JsonElement element : server.data.getAsJsonObject("news").getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                if (categories.contains(ApiServer.text(item, "categoryID")) && has(item, "newsTitle", keyword)) {
                    hits.add(pick(item, "newsID", "newsTitle"));
                }
            }
        }
        return hits;
    }

    private static JsonObject pick(JsonObject item, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            picked.add(key, item.get(key));
        }
        return picked;
    }

    /** A category's first hits and whether it has more; none when nothing is found. */
    private static JsonObject section(ApiServer server, JsonObject category, String keyword) {
        JsonArray hits = hits(server, category.get("type").getAsInt(), ApiServer.text(category, "bizID"), keyword);
        int preview = server.data.getAsJsonObject("search").get("preview").getAsInt();
        JsonObject section = new JsonObject();
        section.add("category", category);
        section.add("items", ApiServer.page(hits, pageOf(preview)).get("rows"));
        section.addProperty("hasMore", hits.size() > preview);
        return section;
    }

    private static JsonObject pageOf(int limit) {
        JsonObject request = new JsonObject();
        request.addProperty("offset", 0);
        request.addProperty("limit", limit);
        return request;
    }

    private static JsonElement all(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        ApiServer.loggedIn(server.switchedRoles, token);
        String keyword = ApiServer.text(request, "keyword");
        JsonObject result = new JsonObject();
        result.add("directoryResult", section(server, categoryOf(server, DEPUTY, null), keyword));
        result.add("proposalResult", section(server, categoryOf(server, PROPOSAL, null), keyword));
        result.add("activityResult", section(server, categoryOf(server, ACTIVITY, null), keyword));
        JsonArray news = new JsonArray();
        for (JsonElement category : categories(server)) {
            if (category.getAsJsonObject().get("type").getAsInt() == NEWS) {
                news.add(section(server, category.getAsJsonObject(), keyword));
            }
        }
        result.add("newsResultList", news);
        return result;
    }

    /** A page of one category's hits; the app sends the channel of a news category as newsSettingID. */
    private static JsonElement found(ApiServer server, JsonObject request, String token, int type) throws ApiServer.Refused {
        ApiServer.loggedIn(server.switchedRoles, token);
        String channel = ApiServer.text(request, "newsSettingID");
        if (categoryOf(server, type, channel) == null) {
            throw new ApiServer.Refused("栏目不存在！");
        }
        return ApiServer.page(hits(server, type, channel, ApiServer.text(request, "keyword")), request);
    }
}
