/*
 * Part of the backend stand-in (see ApiServer): the deputies' information and its changes under
 * review, the deputy homes of a region with their plans, working systems and deputies, a person's
 * card, and the address-book page of the deputy picker.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

class DeputyRoutes {
    /** The fields of a deputy that a change sends for review, with their labels. */
    private static final String[][] EDITABLE = {{"headerImg", "代表头像"}, {"workPlace", "工作单位及职务"}, {"phone", "手机号码"}, {"address", "通讯地址"}};
    /** A change's review states, as DeputyInfo.checkStatus and the check page show them. */
    private static final int CHECKING = 1;
    private static final int PASSED = 2;
    private static final int REFUSED = 3;

    static void register(ApiServer server) {
        server.route("/api/DeputyManage/Deputy/GetDeputyDetail", (request, token) -> info(server, own(server, token)));
        server.route("/api/DeputyManage/Deputy/GetDeputyDetailInfo", (request, token) -> editInfo(server, own(server, token)));
        server.route("/api/DeputyManage/Deputy/SetDeputyInfo", (request, token) -> change(server, own(server, token), request));
        server.route("/api/DeputyManage/Deputy/RevokeDeputyInfo", (request, token) -> revoke(server, own(server, token)));
        server.route("/api/DeputyManage/Deputy/GetCheckDeputyInfo", (request, token) -> check(server, token, ApiServer.text(request, "deputyEditID")));
        server.route("/api/DeputyManage/Deputy/CheckDeputyInfo", (request, token) -> decide(server, token, request));
        server.route("/api/DeputyManage/Deputy/GetInfoModel", (request, token) -> deputy(server, ApiServer.text(request, "deputyID")));
        server.route("/api/DirectoriesManage/Directories/GetSearchPersonDetail", (request, token) -> person(server, ApiServer.text(request, "personnelID")));
        server.route("/api/ContactStationManage/ContactStation/GetRegionModelByRegionID", (request, token) -> regionMap(server, token));
        server.route("/api/ContactStationManage/ContactStation/GetContactStationByRegionID", (request, token) ->
                ApiServer.page(where(server.data.getAsJsonArray("stations"), "regionID", ApiServer.text(request, "regionID")), request));
        server.route("/api/ContactStationManage/ContactStation/GetContactStationSystemList", (request, token) ->
                ApiServer.page(server.withUrls(where(server.data.getAsJsonArray("workingSystems"), "regionID", ApiServer.text(request, "regionID"))).getAsJsonArray(), request));
        server.route("/api/ContactStationManage/ContactStation/GetContactStationPlanList", (request, token) ->
                ApiServer.page(server.withUrls(station(server, "contactStationID", ApiServer.text(request, "contactStationID")).get("plans")).getAsJsonArray(), request));
        server.route("/api/ContactStationManage/ContactStation/GetContactStationDeputyRegionList", (request, token) ->
                stationRegions(server, station(server, "contactStationTermID", ApiServer.text(request, "contactStationTermID"))));
        server.route("/api/ContactStationManage/ContactStation/GetContactStationDeputyList", (request, token) -> stationDeputies(server, request));
        server.webPage("/api/AddressBookManage/AddressBookHtmlView/AddressBookList", address -> addressBook(server));
    }

    private static JsonArray where(JsonArray items, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (ApiServer.text(item.getAsJsonObject(), key).equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The caller's own deputy record; a user who is no deputy is refused. */
    private static JsonObject own(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject deputy = server.find("deputies", "deputyID", ApiServer.text(ApiServer.loggedIn(server.users, token), "deputyID"));
        if (deputy == null) {
            throw new ApiServer.Refused("您不是代表！");
        }
        return deputy;
    }

    private static JsonObject deputy(ApiServer server, String deputyID) throws ApiServer.Refused {
        JsonObject deputy = server.find("deputies", "deputyID", deputyID);
        if (deputy == null) {
            throw new ApiServer.Refused("代表不存在！");
        }
        return server.withUrls(deputy).getAsJsonObject();
    }

    /** A deputy as the person card reads it, its picture named headImg. */
    private static JsonObject person(ApiServer server, String deputyID) throws ApiServer.Refused {
        JsonObject person = deputy(server, deputyID);
        person.add("headImg", person.get("headerImg"));
        return person;
    }

    private static JsonObject station(ApiServer server, String key, String value) throws ApiServer.Refused {
        JsonObject station = server.find("stations", key, value);
        if (station == null) {
            throw new ApiServer.Refused("代表之家不存在！");
        }
        return station;
    }

    /** The change of the deputy still under review, or null. */
    private static JsonObject pending(ApiServer server, JsonObject deputy) {
        for (JsonElement edit : server.data.getAsJsonArray("deputyEdits")) {
            if (ApiServer.text(edit.getAsJsonObject(), "deputyID").equals(ApiServer.text(deputy, "deputyID"))
                    && edit.getAsJsonObject().get("status").getAsInt() == CHECKING) {
                return edit.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonElement info(ApiServer server, JsonObject deputy) {
        JsonObject edit = pending(server, deputy);
        JsonObject info = new JsonObject();
        info.addProperty("headerImg", ApiServer.text(deputy, "headerImg"));
        info.addProperty("checkStatus", edit == null ? 0 : CHECKING);
        info.addProperty("deputyName", ApiServer.text(deputy, "deputyName"));
        info.addProperty("delegationName", ApiServer.text(deputy, "delegationName"));
        info.addProperty("deputyEditID", edit == null ? "" : ApiServer.text(edit, "id"));
        JsonArray dic = new JsonArray();
        String[][] rows = {{"workPlace", "工作单位及职务"}, {"phone", "手机号码"}, {"address", "通讯地址"},
                {"genderString", "性别"}, {"nation", "民族"}, {"politicalPartyTypeString", "党派"}};
        for (String[] row : rows) {
            JsonObject pair = new JsonObject();
            pair.addProperty("key", row[1]);
            pair.addProperty("value", ApiServer.text(deputy, row[0]));
            dic.add(pair);
        }
        info.add("deputyDic", dic);
        return server.withUrls(info);
    }

    private static JsonElement editInfo(ApiServer server, JsonObject deputy) {
        JsonObject info = new JsonObject();
        info.addProperty("deputyID", ApiServer.text(deputy, "deputyID"));
        info.addProperty("termID", ApiServer.text(deputy, "deputyTermID"));
        info.addProperty("orgHeaderImg", ApiServer.text(deputy, "headerImg"));
        info.addProperty("headerImg", ApiServer.text(deputy, "headerImg"));
        for (String[] field : EDITABLE) {
            info.addProperty(field[0], ApiServer.text(deputy, field[0]));
        }
        return server.withUrls(info);
    }

    /**
     * A change sent for review: kept with the old and the new values, and a to-do of kind 1793 for
     * the staff of the deputy's district.
     */
    private static JsonElement change(ApiServer server, JsonObject deputy, JsonObject request) throws ApiServer.Refused, ApiServer.Said {
        if (pending(server, deputy) != null) {
            throw new ApiServer.Refused("信息正在审核中，请勿重复提交！");
        }
        JsonObject edit = new JsonObject();
        String id = "edit-" + UUID.randomUUID();
        edit.addProperty("id", id);
        edit.addProperty("deputyID", ApiServer.text(deputy, "deputyID"));
        edit.addProperty("status", CHECKING);
        edit.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonObject old = new JsonObject();
        JsonObject changed = new JsonObject();
        for (String[] field : EDITABLE) {
            old.addProperty(field[0], ApiServer.text(deputy, field[0]));
            changed.addProperty(field[0], ApiServer.text(request, field[0]));
        }
        // the picture's original beside its cropped header, as the app sends them (the record keeps the header only)
        old.addProperty("orgHeaderImg", ApiServer.text(deputy, "headerImg"));
        changed.addProperty("orgHeaderImg", ApiServer.text(request, "orgHeaderImg"));
        edit.add("old", old);
        edit.add("new", changed);
        server.data.getAsJsonArray("deputyEdits").add(edit);
        JsonObject todo = new JsonObject();
        todo.addProperty("bizID", id);
        todo.addProperty("bizType", 1793);
        todo.addProperty("title", ApiServer.text(deputy, "deputyName") + "的信息修改");
        todo.addProperty("iconUrl", "");
        todo.addProperty("sendTime", ApiServer.text(edit, "time"));
        todo.addProperty("desc", "代表信息修改待审核");
        for (JsonObject staff : reviewers(server, deputy)) {
            staff.getAsJsonArray("todos").add(todo);
        }
        throw new ApiServer.Said("提交成功", null);
    }

    /** The staff roles of the district the deputy's region lies in. */
    private static java.util.List<JsonObject> reviewers(ApiServer server, JsonObject deputy) {
        java.util.List<JsonObject> staff = new java.util.ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("roles")) {
            JsonObject role = element.getAsJsonObject();
            if ("工作人员".equals(ApiServer.text(role, "roleName"))
                    && ApiServer.text(deputy, "regionID").startsWith(ApiServer.text(role, "regionID"))) {
                staff.add(role);
            }
        }
        return staff;
    }

    /** The deputy takes the change back: it is dropped, and so is the staff's to-do. */
    private static JsonElement revoke(ApiServer server, JsonObject deputy) throws ApiServer.Refused, ApiServer.Said {
        JsonObject edit = pending(server, deputy);
        if (edit == null) {
            throw new ApiServer.Refused("没有审核中的修改！");
        }
        server.data.getAsJsonArray("deputyEdits").remove(edit);
        for (JsonObject staff : reviewers(server, deputy)) {
            JsonArray todos = staff.getAsJsonArray("todos");
            todos.remove(find(todos, ApiServer.text(edit, "id")));
        }
        throw new ApiServer.Said("撤销成功", null);
    }

    private static JsonElement find(JsonArray todos, String bizID) {
        for (JsonElement todo : todos) {
            if (ApiServer.text(todo.getAsJsonObject(), "bizID").equals(bizID)) {
                return todo;
            }
        }
        return null;
    }

    private static JsonObject edit(ApiServer server, String id) throws ApiServer.Refused {
        JsonObject edit = server.find("deputyEdits", "id", id);
        if (edit == null) {
            throw new ApiServer.Refused("审核记录不存在！");
        }
        return edit;
    }

    /**
     * The change's page: the change with its state, then the old values. The deputy may revoke it
     * while under review (view type 1), the district's staff decide (2), anyone else reads (3).
     */
    private static JsonElement check(ApiServer server, String token, String id) throws ApiServer.Refused {
        JsonObject edit = edit(server, id);
        JsonObject deputy = server.find("deputies", "deputyID", ApiServer.text(edit, "deputyID"));
        JsonObject user = ApiServer.loggedIn(server.users, token);
        boolean checking = edit.get("status").getAsInt() == CHECKING;
        int viewType = 3;
        if (checking && ApiServer.text(user, "deputyID").equals(ApiServer.text(deputy, "deputyID"))) {
            viewType = 1;
        } else if (checking && reviewers(server, deputy).contains(ApiServer.loggedIn(server.switchedRoles, token))) {
            viewType = 2;
        }
        JsonObject check = new JsonObject();
        check.addProperty("headerImg", ApiServer.text(deputy, "headerImg"));
        check.addProperty("name", ApiServer.text(deputy, "deputyName"));
        check.addProperty("delegationName", ApiServer.text(deputy, "delegationName"));
        check.addProperty("viewType", viewType);
        JsonArray list = new JsonArray();
        String[] states = {"", "审核中", "已通过", "未通过"};
        String[] colors = {"", "#FF8F00", "#2E7D32", "#C62828"};
        int status = edit.get("status").getAsInt();
        list.add(progress("修改信息", ApiServer.text(edit, "time"), status, states[status] + "|" + colors[status],
                server.withUrls(edit.get("new")).getAsJsonObject(), status == REFUSED ? ApiServer.text(edit, "reason") : viewType == 2 ? "" : null, viewType == 2));
        list.add(progress("原信息", "", 0, "", server.withUrls(edit.get("old")).getAsJsonObject(), null, false));
        check.add("checkList", list);
        return server.withUrls(check);
    }

    /** The reviewer may correct the new values and gives a reason when refusing. */
    private static JsonObject progress(String title, String time, int status, String state, JsonObject values, String reason, boolean editable) {
        JsonObject progress = new JsonObject();
        progress.addProperty("title", title);
        progress.addProperty("time", time);
        progress.addProperty("checkStatus", status);
        progress.addProperty("checkStatusStr", state.isEmpty() ? "" : state.split("\\|")[0]);
        progress.addProperty("checkStatusColor", state.isEmpty() ? "#999999" : state.split("\\|")[1]);
        progress.addProperty("itemBgColor", "#F6FAFB");
        JsonArray items = new JsonArray();
        for (int type = 0; type < EDITABLE.length; type++) {
            String content = ApiServer.text(values, EDITABLE[type][0]);
            // the picture (type 0) as the app draws it: the original and the cropped header, "a,b"
            items.add(item(type, EDITABLE[type][1], type == 0 ? ApiServer.text(values, "orgHeaderImg") + "," + content : content, editable));
        }
        if (reason != null) {
            items.add(item(4, "退回原因", reason, editable));
        }
        progress.add("itemList", items);
        return progress;
    }

    private static JsonObject item(int contentType, String title, String content, boolean editable) {
        JsonObject item = new JsonObject();
        item.addProperty("contentType", contentType);
        item.addProperty("title", title);
        item.addProperty("titleColor", "#333333");
        item.addProperty("content", content);
        item.addProperty("contentHint", editable ? "请输入" + title : "");
        item.addProperty("isCanEdit", editable);
        return item;
    }

    /**
     * The staff's decision on a change (todoID is the change): passed, the deputy takes the new
     * values, as the reviewer corrected them; either way the change is no longer under review and
     * the to-do is done.
     */
    private static JsonElement decide(ApiServer server, String token, JsonObject request) throws ApiServer.Refused, ApiServer.Said {
        JsonObject edit = edit(server, ApiServer.text(request, "todoID"));
        JsonObject deputy = server.find("deputies", "deputyID", ApiServer.text(edit, "deputyID"));
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        if (edit.get("status").getAsInt() != CHECKING || !reviewers(server, deputy).contains(role)) {
            throw new ApiServer.Refused("无权审核！");
        }
        boolean passed = request.has("checkResult") && request.get("checkResult").getAsBoolean();
        edit.addProperty("status", passed ? PASSED : REFUSED);
        edit.addProperty("reason", ApiServer.text(request, "checkDesc"));
        if (passed) {
            for (String[] field : EDITABLE) {
                String corrected = ApiServer.text(request, field[0]);
                deputy.addProperty(field[0], corrected.isEmpty() ? ApiServer.text(edit.getAsJsonObject("new"), field[0]) : corrected);
            }
        }
        JsonElement todo = find(role.getAsJsonArray("todos"), ApiServer.text(edit, "id"));
        role.getAsJsonArray("todos").remove(todo);
        role.getAsJsonArray("finished").add(todo);
        throw new ApiServer.Said("审核成功", null);
    }

    /** The map of the caller's district: its pictures and the regions under it. */
    private static JsonElement regionMap(ApiServer server, String token) throws ApiServer.Refused {
        String region = ApiServer.text(ApiServer.loggedIn(server.switchedRoles, token), "regionID");
        JsonObject map = server.withUrls(server.data.get("deputyHomeMap")).getAsJsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement element : where(server.data.getAsJsonArray("regions"), "parentID", region)) {
            list.add(regionItem(element.getAsJsonObject()));
        }
        map.add("list", list);
        return map;
    }

    private static JsonObject regionItem(JsonObject region) {
        JsonObject item = new JsonObject();
        item.addProperty("id", ApiServer.text(region, "regionID"));
        item.addProperty("regionName", ApiServer.text(region, "regionName"));
        return item;
    }

    /** The regions the home's deputies come from. */
    private static JsonElement stationRegions(ApiServer server, JsonObject station) {
        JsonArray regions = new JsonArray();
        for (JsonElement region : server.data.getAsJsonArray("regions")) {
            if (where(where(server.data.getAsJsonArray("deputies"), "contactStationID", ApiServer.text(station, "contactStationID")),
                    "regionID", ApiServer.text(region.getAsJsonObject(), "regionID")).size() > 0) {
                regions.add(regionItem(region.getAsJsonObject()));
            }
        }
        return regions;
    }

    private static JsonElement stationDeputies(ApiServer server, JsonObject request) throws ApiServer.Refused {
        JsonObject station = station(server, "contactStationTermID", ApiServer.text(request, "contactStationTermID"));
        JsonArray deputies = where(where(server.data.getAsJsonArray("deputies"), "contactStationID", ApiServer.text(station, "contactStationID")),
                "regionID", ApiServer.text(request, "regionID"));
        return ApiServer.page(server.withUrls(deputies).getAsJsonArray(), request);
    }

    /**
     * The address book the picker opens: every deputy with a box; 确定 hands the chosen ones to the
     * app as SaveSelectedDeputy(json), in the field names the app reads there. The app's
     * SetSelectedDeputyID(ids, excluded) ticks the deputies it already holds.
     */
    private static String addressBook(ApiServer server) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>通讯录</title></head><body><ul>");
        for (JsonElement element : server.data.getAsJsonArray("deputies")) {
            JsonObject deputy = element.getAsJsonObject();
            JsonObject picked = new JsonObject();
            for (String key : new String[]{"deputyID", "deputyTermID", "deputyName", "userID", "ownerID", "phone", "workPlace"}) {
                picked.addProperty(Character.toUpperCase(key.charAt(0)) + key.substring(1), ApiServer.text(deputy, key));
            }
            html.append("<li><label><input type=\"checkbox\" data-term=\"").append(ApiServer.text(deputy, "deputyTermID"))
                    .append("\" value='").append(picked).append("'>").append(ApiServer.text(deputy, "deputyName")).append("</label></li>");
        }
        html.append("</ul><button onclick=\"save()\">确定</button><script>"
                + "var boxes = document.querySelectorAll('input');"
                + "function SetSelectedDeputyID(ids, excluded) { ids = ids.split(',');"
                + " for (var i = 0; i < boxes.length; i++) { boxes[i].checked = ids.indexOf(boxes[i].dataset.term) >= 0;"
                + " boxes[i].parentNode.hidden = boxes[i].dataset.term === excluded; } }"
                + "function save() { var chosen = []; for (var i = 0; i < boxes.length; i++) { if (boxes[i].checked) chosen.push(JSON.parse(boxes[i].value)); }"
                + " Android.SaveSelectedDeputy(JSON.stringify(chosen)); }</script></body></html>");
        return html.toString();
    }
}
