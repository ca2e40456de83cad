/*
 * Part of the backend stand-in (see ApiServer): instant messaging. As the real backend does with
 * the IM servers, it imports each deputy's IM account (its identifier, name and picture) into the
 * IM service stand-in (stub.im.ImService, new with each backend) and reaches the service for a
 * group's info and to add members. It gives the caller its IM account and signature; the search
 * tabs and their pages over the deputies and the caller's groups; the IM directory by region and
 * its search; and it records the friends bound, the groups synced and the messages reported sent.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import stub.im.ImService;

class ImRoutes {
    /** The search tabs (SearchTabsBean.tabType): none (a search over people and groups), deputies, groups. */
    private static final int ALL = 0;
    private static final int DEPUTIES = 1;
    private static final int GROUPS = 3;
    /** What a search row is (Deputy.singleIdentifierType). */
    private static final int PERSON = 1;
    private static final int GROUP = 2;

    static void register(ApiServer server) {
        ImService im = ImService.get();
        im.reset();
        for (JsonElement element : server.data.getAsJsonArray("deputies")) {
            JsonObject deputy = element.getAsJsonObject();
            if (!ApiServer.text(deputy, "identifier").isEmpty()) {
                im.importAccount(ApiServer.text(deputy, "identifier"), ApiServer.text(deputy, "deputyName"),
                        server.withUrls(new JsonPrimitive(ApiServer.text(deputy, "headerImg"))).getAsString());
            }
        }
        server.data.add("imFriends", new JsonArray());
        server.data.add("imGroups", new JsonArray());
        server.data.add("imMessageReports", new JsonArray());

        server.route("/api/IMManage/IM/GetSign", (request, token) -> sign(account(server, token)));
        server.route("/api/IMManage/IM/BindFriends", (request, token) -> bindFriend(server, account(server, token), ApiServer.text(request, "identifier")));
        server.route("/api/IMManage/IM/SendSingleMessage", (request, token) -> report(server, account(server, token), "single", request));
        server.route("/api/IMManage/IM/SendGroupMessage", (request, token) -> report(server, account(server, token), "group", request));
        server.route("/api/IMManage/IM/GetSingleSearchTabs", (request, token) -> {
            account(server, token);
            return server.data.get("imSearchTabs");
        });
        server.route("/api/IMManage/IM/GetSingleSearchPage", (request, token) -> ApiServer.page(search(server, account(server, token), request), request));
        server.route("/api/DirectoriesManage/Directories/RegionListIm", (request, token) -> {
            account(server, token);
            return ContactsRoutes.directory(server, request);
        });
        server.route("/api/DirectoriesManage/Directories/DoSearchIm", (request, token) -> {
            account(server, token);
            String regionID = ApiServer.text(request, "userID");
            if (server.find("regions", "regionID", regionID) == null) {
                throw new ApiServer.Refused("区域不存在！");
            }
            return server.withUrls(ContactsRoutes.named(ContactsRoutes.inRegion(server, regionID), request));
        });
        server.route("/api/IMManage/IM/GetImGroupInfo", (request, token) -> {
            sync(server, member(account(server, token), ApiServer.text(request, "groupID")));
            return null;
        });
        server.route("/api/IMManage/IM/AddImMember", (request, token) -> {
            String groupID = ApiServer.text(request, "groupID");
            member(account(server, token), groupID);
            List<String> identifiers = new ArrayList<>(Arrays.asList(ApiServer.text(request, "identifiers").split(",")));
            identifiers.removeIf(String::isEmpty);
            if (identifiers.isEmpty()) {
                throw new ApiServer.Refused("请选择人员");
            }
            try {
                sync(server, ImService.get().addMembers(groupID, identifiers));
            } catch (ImService.ImError e) {
                throw new ApiServer.Refused("账号不存在！");
            }
            return null;
        });
    }

    /** The caller's IM account: its deputy's identifier; a user who is no deputy has none. */
    private static String account(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject deputy = server.find("deputies", "deputyID", ApiServer.text(user, "deputyID"));
        String identifier = deputy == null ? "" : ApiServer.text(deputy, "identifier");
        if (identifier.isEmpty()) {
            throw new ApiServer.Refused("未开通即时通讯账号！");
        }
        return identifier;
    }

    /** The account and a signature for it (IMUserInfoBean). */
    private static JsonElement sign(String identifier) {
        JsonObject info = new JsonObject();
        info.addProperty("identifier", identifier);
        info.addProperty("sign", Base64.getEncoder().encodeToString((identifier + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8)));
        info.addProperty("faceUrl", ImService.get().faceUrl(identifier));
        return info;
    }

    private static JsonElement bindFriend(ApiServer server, String account, String identifier) throws ApiServer.Refused {
        if (!ImService.get().hasAccount(identifier)) {
            throw new ApiServer.Refused("账号不存在！");
        }
        JsonArray pair = new JsonArray();
        pair.add(account.compareTo(identifier) < 0 ? account : identifier);
        pair.add(account.compareTo(identifier) < 0 ? identifier : account);
        if (!server.data.getAsJsonArray("imFriends").contains(pair)) {
            server.data.getAsJsonArray("imFriends").add(pair);
        }
        return null;
    }

    private static JsonElement report(ApiServer server, String account, String type, JsonObject request) throws ApiServer.Refused {
        if (ApiServer.text(request, "msgID").isEmpty()) {
            throw new ApiServer.Refused("消息不存在！");
        }
        JsonObject report = new JsonObject();
        report.addProperty("type", type);
        report.addProperty("msgID", ApiServer.text(request, "msgID"));
        report.addProperty("sender", account);
        report.addProperty("time", System.currentTimeMillis());
        server.data.getAsJsonArray("imMessageReports").add(report);
        return null;
    }

    /** The group from the IM service, which the caller must be a member of. */
    private static ImService.Group member(String account, String groupID) throws ApiServer.Refused {
        ImService.Group group;
        try {
            group = ImService.get().group(groupID);
        } catch (ImService.ImError e) {
            throw new ApiServer.Refused("群组不存在！");
        }
        if (!group.members.contains(account)) {
            throw new ApiServer.Refused("您不是该群成员！");
        }
        return group;
    }

    /** Keeps the group's name and members as the IM service has them. */
    private static void sync(ApiServer server, ImService.Group group) {
        JsonArray groups = server.data.getAsJsonArray("imGroups");
        JsonObject record = server.find("imGroups", "groupID", group.id);
        if (record == null) {
            record = new JsonObject();
            groups.add(record);
        }
        record.addProperty("groupID", group.id);
        record.addProperty("groupName", group.name);
        record.addProperty("owner", group.owner);
        JsonArray members = new JsonArray();
        group.members.forEach(members::add);
        record.add("members", members);
    }

    /**
     * One tab's rows whose name holds the keyword: the deputies with an IM account, the caller's
     * groups, or (no tab) both, people first.
     */
    private static JsonArray search(ApiServer server, String account, JsonObject request) throws ApiServer.Refused {
        int tabType = request.has("tabType") ? request.get("tabType").getAsInt() : ALL;
        String keyword = ApiServer.text(request, "keyword").trim();
        JsonArray rows = new JsonArray();
        if (tabType != ALL && tabType != DEPUTIES && tabType != GROUPS) {
            throw new ApiServer.Refused("标签不存在！");
        }
        if (tabType != GROUPS) {
            for (JsonElement element : server.withUrls(server.data.getAsJsonArray("deputies")).getAsJsonArray()) {
                JsonObject deputy = element.getAsJsonObject();
                if (ApiServer.text(deputy, "identifier").isEmpty() || !ApiServer.text(deputy, "deputyName").contains(keyword)) {
                    continue;
                }
                // a person as FixedContactBean (nick, faceUrl) and as Deputy (nick, singleIdentifierType) read it
                deputy.addProperty("nick", ApiServer.text(deputy, "deputyName"));
                deputy.addProperty("faceUrl", ApiServer.text(deputy, "headerImg"));
                deputy.addProperty("singleIdentifierType", PERSON);
                rows.add(deputy);
            }
        }
        if (tabType != DEPUTIES) {
            for (JsonElement element : server.data.getAsJsonArray("imGroups")) {
                JsonObject group = element.getAsJsonObject();
                if (!group.getAsJsonArray("members").contains(new JsonPrimitive(account))
                        || !ApiServer.text(group, "groupName").contains(keyword)) {
                    continue;
                }
                // a group as FixedContactBean (groupId, groupName) and as Deputy (identifier, nick) read it
                JsonObject row = new JsonObject();
                row.addProperty("groupId", ApiServer.text(group, "groupID"));
                row.addProperty("groupName", ApiServer.text(group, "groupName"));
                row.addProperty("identifier", ApiServer.text(group, "groupID"));
                row.addProperty("nick", ApiServer.text(group, "groupName"));
                row.addProperty("singleIdentifierType", GROUP);
                rows.add(row);
            }
        }
        return rows;
    }
}
