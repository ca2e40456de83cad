/*
 * Part of the backend stand-in (see ApiServer): the contacts of a deputy. The directory by
 * category (a deputy's delegation, sector and level) and by the caller's region, the directory of
 * regions with their contact stations, the contact stations and their deputies, and the groups of
 * the double-contact work, each group read both ways: its owner contacts its members, and each
 * member is contacted by its owner.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

class ContactsRoutes {
    /** The id the app sends for "all" (a search over every station, a section's every group). */
    private static final String NONE = "00000000-0000-0000-0000-000000000000";
    /** What a directory entry is (DirectoriesRegionListRequest.idType): a region, a contact station. */
    private static final int REGION = 0;
    private static final int STATION = 1;
    /** The deputy's field a category's name is matched with, by categoryType (DeputyCategory). */
    private static final String[] CATEGORY_FIELDS = {"", "sector", "delegationName", "level"};
    /** The two sections of the double-contact work (imContactType): I contact, contact me. */
    private static final int ME_CONTACT = 1;
    private static final int CONTACT_ME = 2;

    static void register(ApiServer server) {
        server.route("/api/DeputyManage/Deputy/GetCategoryList", (request, token) ->
                server.withUrls(server.data.get("deputyCategories")));
        server.route("/api/DeputyManage/Deputy/GetDeputyPage", (request, token) -> ApiServer.page(
                contacts(server, named(byCategory(server, request), request)), request));
        server.route("/api/DeputyManage/Deputy/GetDeputyByRegionID", (request, token) -> ApiServer.page(
                contacts(server, named(inRegion(server, roleRegion(server, token)), request)), request));
        server.route("/api/DirectoriesManage/Directories/RegionList", (request, token) -> directory(server, request));
        server.route("/api/DirectoriesManage/Directories/DoSearch", (request, token) ->
                server.withUrls(named(inRegion(server, roleRegion(server, token)), request)));
        server.route("/api/ContactStationManage/ContactStation/GetContactStation", (request, token) ->
                ApiServer.page(stations(server, roleRegion(server, token)), request).get("rows"));
        server.route("/api/ContactStationManage/ContactStation/GetContactStationDeputy", (request, token) -> ApiServer.page(
                contacts(server, named(stationDeputies(server, token, ApiServer.text(request, "contactStationTermID")), request)), request));
        server.route("/api/IMManage/IM/GetImFavoriteContactGroupList", (request, token) -> contactGroups(server, token));
        server.route("/api/IMManage/IM/GetImFavoriteContactList", (request, token) -> server.withUrls(named(groupDeputies(server, token,
                ApiServer.text(request, "imFavoriteContactGroupID"), Integer.parseInt("0" + ApiServer.text(request, "imContactType"))), request)));
    }

    /** The items whose field holds the value. */
    private static JsonArray where(JsonArray items, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (ApiServer.text(item.getAsJsonObject(), key).equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The deputies whose name holds the request's keyword; all of them for none. */
    static JsonArray named(JsonArray deputies, JsonObject request) {
        String keyword = ApiServer.text(request, "keyword").trim();
        JsonArray found = new JsonArray();
        for (JsonElement deputy : deputies) {
            if (ApiServer.text(deputy.getAsJsonObject(), "deputyName").contains(keyword)) {
                found.add(deputy);
            }
        }
        return found;
    }

    /** The deputies as the contact lists read them (Contacts): the deputy's id under "id". */
    private static JsonArray contacts(ApiServer server, JsonArray deputies) {
        JsonArray contacts = new JsonArray();
        for (JsonElement deputy : server.withUrls(deputies).getAsJsonArray()) {
            JsonObject contact = deputy.getAsJsonObject();
            contact.addProperty("id", ApiServer.text(contact, "deputyID"));
            contacts.add(contact);
        }
        return contacts;
    }

    /** The region of the role the caller switched to. */
    private static String roleRegion(ApiServer server, String token) throws ApiServer.Refused {
        return ApiServer.text(ApiServer.loggedIn(server.switchedRoles, token), "regionID");
    }

    /** The region and the regions under it, the region first, each before its own. */
    private static List<String> subtree(ApiServer server, String regionID) {
        List<String> regions = new ArrayList<>();
        regions.add(regionID);
        for (JsonElement child : where(server.data.getAsJsonArray("regions"), "parentID", regionID)) {
            regions.addAll(subtree(server, ApiServer.text(child.getAsJsonObject(), "regionID")));
        }
        return regions;
    }

    /** The deputies of the region and the regions under it, region by region. */
    static JsonArray inRegion(ApiServer server, String regionID) {
        JsonArray deputies = new JsonArray();
        for (String region : subtree(server, regionID)) {
            deputies.addAll(where(server.data.getAsJsonArray("deputies"), "regionID", region));
        }
        return deputies;
    }

    /** A category's deputies: those whose delegation, sector or level (by its type) is its name. */
    private static JsonArray byCategory(ApiServer server, JsonObject request) throws ApiServer.Refused {
        int type = request.has("categoryType") ? request.get("categoryType").getAsInt() : 0;
        String categoryID = ApiServer.text(request, "categoryID");
        for (JsonElement group : server.data.getAsJsonArray("deputyCategories")) {
            for (JsonElement category : group.getAsJsonObject().getAsJsonArray("deputyCategoryList")) {
                JsonObject found = category.getAsJsonObject();
                if (ApiServer.text(found, "id").equals(categoryID) && found.get("categoryType").getAsInt() == type) {
                    return where(server.data.getAsJsonArray("deputies"), CATEGORY_FIELDS[type], ApiServer.text(found, "name"));
                }
            }
        }
        throw new ApiServer.Refused("分类不存在！");
    }

    /**
     * One level of the directory: a region's regions and contact stations, and the deputies of the
     * region itself; a station's deputies.
     */
    static JsonElement directory(ApiServer server, JsonObject request) throws ApiServer.Refused {
        String id = ApiServer.text(request, "regionId");
        int idType = request.has("idType") ? request.get("idType").getAsInt() : REGION;
        JsonArray regions = new JsonArray();
        JsonArray deputies;
        if (idType == STATION) {
            if (server.find("stations", "contactStationID", id) == null) {
                throw new ApiServer.Refused("联络站不存在！");
            }
            deputies = where(server.data.getAsJsonArray("deputies"), "contactStationID", id);
        } else {
            if (server.find("regions", "regionID", id) == null) {
                throw new ApiServer.Refused("区域不存在！");
            }
            for (JsonElement child : where(server.data.getAsJsonArray("regions"), "parentID", id)) {
                regions.add(entry(ApiServer.text(child.getAsJsonObject(), "regionID"), ApiServer.text(child.getAsJsonObject(), "regionName"), REGION));
            }
            for (JsonElement station : where(server.data.getAsJsonArray("stations"), "regionID", id)) {
                regions.add(entry(ApiServer.text(station.getAsJsonObject(), "contactStationID"),
                        ApiServer.text(station.getAsJsonObject(), "contactStationName"), STATION));
            }
            deputies = where(server.data.getAsJsonArray("deputies"), "regionID", id);
        }
        JsonObject directory = new JsonObject();
        directory.add("regions", regions);
        directory.add("deputys", server.withUrls(deputies));
        return directory;
    }

    private static JsonObject entry(String id, String name, int idType) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("name", name);
        entry.addProperty("idType", idType);
        return entry;
    }

    /** The contact stations of the region and the regions under it, as ContactsStation reads them. */
    private static JsonArray stations(ApiServer server, String regionID) {
        JsonArray stations = new JsonArray();
        for (String region : subtree(server, regionID)) {
            for (JsonElement element : where(server.data.getAsJsonArray("stations"), "regionID", region)) {
                JsonObject station = new JsonObject();
                station.addProperty("id", ApiServer.text(element.getAsJsonObject(), "contactStationTermID"));
                station.addProperty("code", ApiServer.text(element.getAsJsonObject(), "contactStationID"));
                station.addProperty("contactStationName", ApiServer.text(element.getAsJsonObject(), "contactStationName"));
                stations.add(station);
            }
        }
        return stations;
    }

    /** A station's deputies; for no station, those of every station of the caller's region. */
    private static JsonArray stationDeputies(ApiServer server, String token, String termID) throws ApiServer.Refused {
        JsonArray deputies = new JsonArray();
        if (NONE.equals(termID)) {
            for (JsonElement station : stations(server, roleRegion(server, token))) {
                deputies.addAll(where(server.data.getAsJsonArray("deputies"), "contactStationID", ApiServer.text(station.getAsJsonObject(), "code")));
            }
            return deputies;
        }
        JsonObject station = server.find("stations", "contactStationTermID", termID);
        if (station == null) {
            throw new ApiServer.Refused("联络站不存在！");
        }
        return where(server.data.getAsJsonArray("deputies"), "contactStationID", ApiServer.text(station, "contactStationID"));
    }

    /** The caller's deputy id; none for a user who is no deputy. */
    private static String ownDeputy(ApiServer server, String token) throws ApiServer.Refused {
        return ApiServer.text(ApiServer.loggedIn(server.users, token), "deputyID");
    }

    /** The caller's groups of one section: those it owns (I contact), those it is in (contact me). */
    private static List<JsonObject> groups(ApiServer server, String deputyID, int type) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("contactGroups")) {
            JsonObject group = element.getAsJsonObject();
            boolean owner = !deputyID.isEmpty() && ApiServer.text(group, "ownerID").equals(deputyID);
            boolean member = !deputyID.isEmpty() && group.getAsJsonArray("deputyIDs").contains(new JsonPrimitive(deputyID));
            if (type == ME_CONTACT ? owner : type == CONTACT_ME && member) {
                groups.add(group);
            }
        }
        return groups;
    }

    /** The deputies a group gives the caller: its members when it owns it, else its owner. */
    private static JsonArray people(ApiServer server, JsonObject group, int type) {
        JsonArray ids = new JsonArray();
        if (type == ME_CONTACT) {
            ids = group.getAsJsonArray("deputyIDs");
        } else {
            ids.add(ApiServer.text(group, "ownerID"));
        }
        JsonArray deputies = new JsonArray();
        for (JsonElement id : ids) {
            deputies.add(server.find("deputies", "deputyID", id.getAsString()));
        }
        return deputies;
    }

    /** Both sections of the caller's double-contact work, each group with the number it gives. */
    private static JsonElement contactGroups(ApiServer server, String token) throws ApiServer.Refused {
        String deputyID = ownDeputy(server, token);
        JsonObject work = new JsonObject();
        for (int type : new int[]{ME_CONTACT, CONTACT_ME}) {
            JsonArray items = new JsonArray();
            for (JsonObject group : groups(server, deputyID, type)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", ApiServer.text(group, "id"));
                item.addProperty("title", ApiServer.text(group, "title"));
                item.addProperty("count", String.valueOf(people(server, group, type).size()));
                items.add(item);
            }
            work.add(type == ME_CONTACT ? "meContactList" : "contactMeList", items);
        }
        return work;
    }

    /** The deputies of one of the caller's groups of the section; of all of them for no group. */
    private static JsonArray groupDeputies(ApiServer server, String token, String groupID, int type) throws ApiServer.Refused {
        JsonArray deputies = new JsonArray();
        boolean found = false;
        for (JsonObject group : groups(server, ownDeputy(server, token), type)) {
            if (NONE.equals(groupID) || ApiServer.text(group, "id").equals(groupID)) {
                found = true;
                for (JsonElement deputy : people(server, group, type)) {
                    if (!deputies.contains(deputy)) {
                        deputies.add(deputy);
                    }
                }
            }
        }
        if (!found && !NONE.equals(groupID)) {
            throw new ApiServer.Refused("分组不存在！");
        }
        return deputies;
    }
}
