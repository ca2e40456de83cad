/*
 * Part of the backend stand-in (see ApiServer): the activities of data.json's "activities" set
 * (their participants with what each applied for and their attendance), the units, types and
 * terms the forms and the filter offer, and the sign-in QR code of an activity. What a role may
 * do with them is in the role's "activity" entry: its form config, the functions of its activity
 * home, the lists that show other regions' data and whether it manages its region's activities.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

class ActiveRoutes {
    /** The empty id the app sends for "any" unit, type or region. */
    private static final String NO_ID = "00000000-0000-0000-0000-000000000000";
    /** The list of "my activities" (AppFuncType.MineActRecordList). */
    private static final int MINE = 519;
    /** bizTypes of the to-dos an activity gives: to attend it, to review it (ModuleRouter). */
    private static final int TODO_ATTEND = 513;
    private static final int TODO_REVIEW = 514;
    /** bizType of an activity in the liveness records (LivenessRequest). */
    private static final int LIVENESS_ACTIVITY = 21;
    /** ActivityEditPageType: what the caller may do on the detail page. */
    private static final int PAGE_OWNER = 1;
    private static final int PAGE_ADMIN = 2;
    private static final int PAGE_REVIEW = 3;
    private static final int PAGE_APPLY = 4;
    private static final String[] REVIEW = {"待审核", "审核通过", "审核不通过"};
    private static final String[] APPLY = {"未报名", "参加", "请假"};
    static final String[] ATTEND = {"", "未签", "已签", "请假", "弄虚作假"};
    private static final String QR_CODE = "/api/ActivityManage/Activity/QrCodeImage";

    static void register(ApiServer server) {
        server.route("/api/ActivityManage/Activity/ActivityConfig", (request, token) -> access(server, token, "config"));
        server.route("/api/ActivityManage/ActivityAttendance/GetActiveRoleMenu", (request, token) -> menu(server, request, token));
        server.route("/api/ActivityManage/Activity/ShowOtherRegionData", (request, token) ->
                new JsonPrimitive(otherRegions(ApiServer.loggedIn(server.switchedRoles, token), request.get("appFuncType").getAsInt())));
        server.route("/api/ActivityManage/Activity/GetRegionTree", (request, token) -> regionTree(server, request, token));
        server.route("/api/ActivityManage/Activity/ActivityUnitType", (request, token) -> unitTypes(server, request, token));
        server.route("/api/DropDown/GetCurrentTerm", (request, token) -> currentTerm(server, token));
        server.route("/api/ActivityManage/Activity/GetActivityList", (request, token) -> list(server, request, token));
        server.route("/api/ResumptionManage/Resumption/GetActivityDetail", (request, token) -> attended(server, request, token));
        server.route("/api/ActivityManage/Activity/GetActivityDetail", (request, token) ->
                detail(server, activity(server, ApiServer.text(request, "activityID")), token, request.has("needReviewed") && request.get("needReviewed").getAsBoolean()));
        server.route("/api/ActivityManage/Activity/Save", (request, token) -> save(server, request, token));
        server.route("/api/ActivityManage/Activity/Delete", (request, token) -> delete(server, request, token));
        server.route("/api/ActivityManage/Activity/SetActivityReview", (request, token) -> review(server, request, token));
        server.route("/api/ActivityManage/ActivityApply/Submit", (request, token) -> apply(server, request, token));
        server.route("/api/ActivityManage/ActivityAttendance/GetActivityDeputyList", (request, token) -> attendance(server, request, token));
        server.route("/api/ActivityManage/ActivityAttendance/AddAttendStatus", (request, token) -> changeAttendance(server, request, token));
        server.picture(QR_CODE, query -> qrCode(server, query));
    }

    private static JsonObject activities(ApiServer server) {
        return server.data.getAsJsonObject("activities");
    }

    private static JsonArray items(ApiServer server) {
        return activities(server).getAsJsonArray("items");
    }

    static JsonObject activity(ApiServer server, String id) throws ApiServer.Refused {
        for (JsonElement element : items(server)) {
            if (ApiServer.text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiServer.Refused("活动不存在！");
    }

    /** The role's part of the activity functions; a role without one has none of them. */
    private static JsonObject access(JsonObject role) throws ApiServer.Refused {
        if (!role.has("activity")) {
            throw new ApiServer.Refused("无活动权限！");
        }
        return role.getAsJsonObject("activity");
    }

    private static JsonElement access(ApiServer server, String token, String key) throws ApiServer.Refused {
        return access(ApiServer.loggedIn(server.switchedRoles, token)).get(key);
    }

    private static JsonElement menu(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonElement menu = access(ApiServer.loggedIn(server.switchedRoles, token)).getAsJsonObject("menus").get(ApiServer.text(request, "appFuncType"));
        return menu == null ? new JsonArray() : server.withUrls(menu);
    }

    /** Whether the role's list of the function shows the activities of every region. */
    private static boolean otherRegions(JsonObject role, int funcType) {
        return role.has("activity") && role.getAsJsonObject("activity").getAsJsonArray("otherRegionFuncTypes").contains(new JsonPrimitive(funcType));
    }

    /** Whether the region is the other one or lies under it. */
    private static boolean within(ApiServer server, String regionID, String ancestorID) {
        for (JsonObject region = server.find("regions", "regionID", regionID); region != null;
             region = server.find("regions", "regionID", ApiServer.text(region, "parentID"))) {
            if (ApiServer.text(region, "regionID").equals(ancestorID)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the role manages the activity: it manages activities and the activity is of its region. */
    static boolean manages(ApiServer server, JsonObject role, JsonObject activity) {
        return role.has("activity") && role.getAsJsonObject("activity").get("isAdmin").getAsBoolean()
                && within(server, ApiServer.text(activity, "regionID"), ApiServer.text(role, "regionID"));
    }

    private static JsonElement regionTree(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        JsonArray tree = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("regions")) {
            JsonObject region = element.getAsJsonObject();
            if (otherRegions(role, request.get("funcType").getAsInt()) ? ApiServer.text(region, "parentID").isEmpty()
                    : ApiServer.text(region, "regionID").equals(ApiServer.text(role, "regionID"))) {
                tree.add(regionNode(server, region));
            }
        }
        return tree;
    }

    private static JsonObject regionNode(ApiServer server, JsonObject region) {
        JsonArray children = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("regions")) {
            if (ApiServer.text(element.getAsJsonObject(), "parentID").equals(ApiServer.text(region, "regionID"))) {
                children.add(regionNode(server, element.getAsJsonObject()));
            }
        }
        JsonObject node = new JsonObject();
        node.add("id", region.get("regionID"));
        node.add("regionName", region.get("regionName"));
        node.addProperty("haveChild", children.size() > 0);
        node.add("childList", children);
        return node;
    }

    /** Units (1) of the role's region, or of all regions for a filter (isAll); types (2). */
    private static JsonElement unitTypes(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        int type = request.get("unitType").getAsInt();
        if (type != 1 && type != 2) {
            throw new ApiServer.Refused("未知的类别！");
        }
        JsonArray options = new JsonArray();
        for (JsonElement element : activities(server).getAsJsonArray(type == 1 ? "units" : "types")) {
            JsonObject option = element.getAsJsonObject();
            if (type == 2 || request.get("isAll").getAsBoolean() || within(server, ApiServer.text(option, "regionID"), ApiServer.text(role, "regionID"))) {
                JsonObject item = new JsonObject();
                item.add("text", option.get("text"));
                item.add("value", option.get("value"));
                options.add(item);
            }
        }
        return options;
    }

    /** The term of the role's region, or of the nearest region above it that has one. */
    private static JsonElement currentTerm(ApiServer server, String token) throws ApiServer.Refused {
        for (JsonObject region = server.find("regions", "regionID", ApiServer.text(ApiServer.loggedIn(server.switchedRoles, token), "regionID"));
             region != null; region = server.find("regions", "regionID", ApiServer.text(region, "parentID"))) {
            for (JsonElement term : activities(server).getAsJsonArray("terms")) {
                if (ApiServer.text(term.getAsJsonObject(), "regionID").equals(ApiServer.text(region, "regionID"))) {
                    return term;
                }
            }
        }
        throw new ApiServer.Refused("未设置当前届次！");
    }

    /** The participant record of the user's deputy, or null. */
    static JsonObject participant(JsonObject activity, JsonObject user) {
        for (JsonElement element : activity.getAsJsonArray("deputies")) {
            if (user.has("deputyID") && ApiServer.text(element.getAsJsonObject(), "deputyID").equals(ApiServer.text(user, "deputyID"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isSet(String id) {
        return !id.isEmpty() && !id.equals(NO_ID);
    }

    /**
     * A page of the activities the caller sees in the list of the function, newest first: its own
     * for "mine"; else the reviewed ones, its own and those it manages, of its region (or of every
     * region where the role may see them). Theme, unit, type, region and dates narrow it.
     */
    private static JsonElement list(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        int funcType = request.has("appFuncType") ? request.get("appFuncType").getAsInt() : 0;
        String regionID = ApiServer.text(request, "regionID");
        String unitID = ApiServer.text(request, "unitID");
        String typeID = ApiServer.text(request, "typeID");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : items(server)) {
            JsonObject activity = element.getAsJsonObject();
            boolean own = ApiServer.text(activity, "createBy").equals(ApiServer.text(user, "userName"));
            if (funcType == MINE ? !own && participant(activity, user) == null
                    : activity.get("activityReview").getAsInt() != 1 && !own && !manages(server, role, activity)) {
                continue;
            }
            if (isSet(regionID) ? !within(server, ApiServer.text(activity, "regionID"), regionID)
                    : funcType != MINE && !otherRegions(role, funcType) && !within(server, ApiServer.text(activity, "regionID"), ApiServer.text(role, "regionID"))) {
                continue;
            }
            if (!ApiServer.text(activity, "activityName").contains(ApiServer.text(request, "activityName"))
                    || isSet(unitID) && !activity.getAsJsonArray("activityUnitList").contains(new JsonPrimitive(unitID))
                    || isSet(typeID) && !activity.getAsJsonArray("activityTypeList").contains(new JsonPrimitive(typeID))
                    || !ApiServer.text(request, "startTime").isEmpty() && ApiServer.text(activity, "endTime").compareTo(ApiServer.text(request, "startTime")) < 0
                    || !ApiServer.text(request, "endTime").isEmpty() && ApiServer.text(activity, "startTime").compareTo(ApiServer.text(request, "endTime") + " 23:59") > 0) {
                continue;
            }
            found.add(activity);
        }
        found.sort((a, b) -> ApiServer.text(b, "startTime").compareTo(ApiServer.text(a, "startTime")));
        JsonArray rows = new JsonArray();
        for (JsonObject activity : found) {
            rows.add(listItem(server, activity, user));
        }
        return ApiServer.page(server.withUrls(rows).getAsJsonArray(), request);
    }

    private static JsonObject listItem(ApiServer server, JsonObject activity, JsonObject user) {
        JsonObject item = new JsonObject();
        item.add("id", activity.get("id"));
        item.add("activityName", activity.get("activityName"));
        item.addProperty("activityType", names(server, "types", activity.getAsJsonArray("activityTypeList")));
        item.add("startTime", activity.get("startTime"));
        item.add("startTimeStr", activity.get("startTime"));
        item.add("regionName", server.find("regions", "regionID", ApiServer.text(activity, "regionID")).get("regionName"));
        item.addProperty("isOwner", ApiServer.text(activity, "createBy").equals(ApiServer.text(user, "userName")));
        item.add("cover", activity.get("cover"));
        item.add("livenessAM", liveness(server, activity, user));
        return item;
    }

    /**
     * The activities of a duty-archive entry (a type of activity) that the deputy of the term (the
     * caller's own, for none) attended.
     */
    private static JsonElement attended(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject termDeputy = server.find("deputies", "deputyTermID", ApiServer.text(request, "deputyTermID"));
        if (termDeputy == null) {
            termDeputy = server.find("deputies", "deputyID", ApiServer.text(user, "deputyID"));
        }
        String term = termDeputy == null ? "" : ApiServer.text(termDeputy, "deputyTermID");
        JsonArray rows = new JsonArray();
        for (JsonElement element : items(server)) {
            JsonObject activity = element.getAsJsonObject();
            boolean ofEntry = !isSet(ApiServer.text(request, "resumptionID"))
                    || activity.getAsJsonArray("activityTypeList").contains(request.get("resumptionID"));
            for (JsonElement deputy : activity.getAsJsonArray("deputies")) {
                JsonObject person = server.find("deputies", "deputyID", ApiServer.text(deputy.getAsJsonObject(), "deputyID"));
                if (ofEntry && deputy.getAsJsonObject().get("attendStatus").getAsInt() == 2
                        && ApiServer.text(person, "deputyTermID").equals(term)) {
                    rows.add(listItem(server, activity, user));
                }
            }
        }
        return ApiServer.page(server.withUrls(rows).getAsJsonArray(), request);
    }

    /** The names of the units or types of the ids, comma-separated as the form shows them. */
    private static String names(ApiServer server, String set, JsonArray ids) {
        List<String> names = new ArrayList<>();
        for (JsonElement element : activities(server).getAsJsonArray(set)) {
            if (ids != null && ids.contains(element.getAsJsonObject().get("value"))) {
                names.add(ApiServer.text(element.getAsJsonObject(), "text"));
            }
        }
        return String.join(",", names);
    }

    /** The likes of the activity in the liveness records (LivenessRoutes keeps them). */
    static JsonObject liveness(ApiServer server, JsonObject activity, JsonObject user) {
        int count = 0;
        boolean self = false;
        List<String> names = new ArrayList<>();
        if (server.data.has("liveness")) {
            for (JsonElement element : server.data.getAsJsonArray("liveness")) {
                JsonObject record = element.getAsJsonObject();
                if (record.get("livenessType").getAsInt() == 1 && record.get("bizType").getAsInt() == LIVENESS_ACTIVITY
                        && ApiServer.text(record, "bizID").equals(ApiServer.text(activity, "id"))) {
                    count++;
                    names.add(ApiServer.text(record, "ownerName"));
                    self |= ApiServer.text(record, "userName").equals(ApiServer.text(user, "userName"));
                }
            }
        }
        JsonObject liveness = new JsonObject();
        liveness.add("bizID", activity.get("id"));
        liveness.addProperty("upvoteCount", count);
        liveness.addProperty("upvoteNames", String.join("、", names));
        liveness.addProperty("isSelfUpvote", self);
        liveness.addProperty("allowUpvote", activity.get("activityReview").getAsInt() == 1);
        return liveness;
    }

    /**
     * The activity as the caller sees it: its facts, its deputies, the caller's application and
     * attendance, and what the caller may do (review it when asked to and it waits for the
     * caller's region; edit it when the caller made it or manages it; apply when invited). Those
     * who manage an activity with deputies get its sign-in code.
     */
    private static JsonElement detail(ApiServer server, JsonObject activity, String token, boolean needReviewed) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "activityName", "address", "content", "startTime", "endTime", "signType", "cover", "coverImgID",
                "attachmentList", "docList", "activityUnitList", "activityTypeList", "aggrNoticeConfig", "isPersonal", "activityReview",
                "createBy", "createByName"}) {
            detail.add(key, activity.get(key));
        }
        detail.add("startTimeStr", activity.get("startTime"));
        detail.add("endTimeStr", activity.get("endTime"));
        detail.addProperty("startDateStr", ApiServer.text(activity, "startTime").substring(0, 10));
        detail.addProperty("activityTime", ApiServer.text(activity, "startTime") + " 至 " + ApiServer.text(activity, "endTime"));
        detail.addProperty("activityReviewStr", REVIEW[activity.get("activityReview").getAsInt()]);
        detail.addProperty("activityUnit", names(server, "units", activity.getAsJsonArray("activityUnitList")));
        detail.addProperty("activityType", names(server, "types", activity.getAsJsonArray("activityTypeList")));
        JsonArray deputies = new JsonArray();
        for (JsonElement element : activity.getAsJsonArray("deputies")) {
            JsonObject person = server.find("deputies", "deputyID", ApiServer.text(element.getAsJsonObject(), "deputyID"));
            JsonObject deputy = new JsonObject();
            for (String key : new String[]{"deputyID", "deputyName", "deputyTermID", "compressHeaderImg", "userID", "ownerID", "workPlace"}) {
                deputy.add(key, person.get(key));
            }
            deputies.add(deputy);
        }
        detail.add("deputyList", deputies);
        JsonObject own = participant(activity, user);
        detail.addProperty("attendStatus", own == null ? 0 : own.get("attendStatus").getAsInt());
        detail.addProperty("applyStatusStr", own == null ? "" : APPLY[own.get("applyStatus").getAsInt()]);
        detail.addProperty("applyDesc", own == null ? "" : ApiServer.text(own, "applyDesc"));
        detail.addProperty("allowApplied", own == null ? 0 : 1);
        boolean personal = activity.get("isPersonal").getAsBoolean();
        int page = 0;
        if (needReviewed && manages(server, role, activity) && activity.get("activityReview").getAsInt() == 0) {
            page = PAGE_REVIEW;
        } else if (ApiServer.text(activity, "createBy").equals(ApiServer.text(user, "userName"))) {
            page = personal ? PAGE_OWNER : PAGE_ADMIN;
        } else if (manages(server, role, activity)) {
            page = PAGE_ADMIN;
        } else if (own != null && !personal) {
            page = PAGE_APPLY;
        }
        detail.addProperty("activityEditPageType", page);
        if (page == PAGE_ADMIN && !personal) {
            detail.addProperty("qrCodeUrl", "http://" + server.root() + QR_CODE + "?activityID=" + ApiServer.text(activity, "id"));
        }
        detail.add("livenessAM", liveness(server, activity, user));
        return server.withUrls(detail);
    }

    /**
     * A new activity or a change of one. Those who manage activities publish them with the deputies
     * they invite (a to-do for each when it must be read); a deputy's own record lists the deputy
     * as attended and goes to the region's managers for review, again after each change.
     */
    private static JsonElement save(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        boolean admin = access(role).get("isAdmin").getAsBoolean();
        if (ApiServer.text(request, "activityName").isEmpty()) {
            throw new ApiServer.Refused("活动主题不可为空！");
        }
        if (ApiServer.text(request, "endTime").compareTo(ApiServer.text(request, "startTime")) < 0) {
            throw new ApiServer.Refused("结束时间必须大于开始时间！");
        }
        JsonObject activity;
        if (ApiServer.text(request, "id").isEmpty()) {
            activity = new JsonObject();
            activity.addProperty("id", "active-" + UUID.randomUUID().toString().substring(0, 8));
            activity.add("regionID", role.get("regionID"));
            activity.add("createBy", user.get("userName"));
            JsonObject deputy = user.has("deputyID") ? server.find("deputies", "deputyID", ApiServer.text(user, "deputyID")) : null;
            activity.add("createByName", admin || deputy == null ? role.getAsJsonObject("ownerInfo").get("name") : deputy.get("deputyName"));
            activity.addProperty("isPersonal", !admin);
            activity.add("docList", new JsonArray());
            activity.add("deputies", new JsonArray());
        } else {
            activity = activity(server, ApiServer.text(request, "id"));
            if (!ApiServer.text(activity, "createBy").equals(ApiServer.text(user, "userName")) && !manages(server, role, activity)) {
                throw new ApiServer.Refused("无权修改该活动！");
            }
        }
        if (!activity.get("isPersonal").getAsBoolean()
                && (!request.has("deputyList") || !request.get("deputyList").isJsonArray() || request.getAsJsonArray("deputyList").size() == 0)) {
            throw new ApiServer.Refused("请选择参加人员");
        }
        for (String key : new String[]{"activityName", "address", "content", "startTime", "endTime", "signType", "cover", "coverImgID", "aggrNoticeConfig"}) {
            activity.add(key, request.get(key));
        }
        for (String key : new String[]{"attachmentList", "activityUnitList", "activityTypeList"}) {
            activity.add(key, request.has(key) && request.get(key).isJsonArray() ? request.get(key) : new JsonArray());
        }
        boolean toDo = request.has("aggrNoticeConfig") && request.get("aggrNoticeConfig").isJsonObject()
                && request.getAsJsonObject("aggrNoticeConfig").get("isToDo").getAsBoolean();
        JsonArray deputies = new JsonArray();
        if (activity.get("isPersonal").getAsBoolean()) {
            JsonObject self = participant(activity, user);
            deputies.add(self != null ? self : participantRecord(ApiServer.text(user, "deputyID"), 2));
            activity.addProperty("activityReview", 0);
            for (JsonElement element : server.data.getAsJsonArray("roles")) {
                if (manages(server, element.getAsJsonObject(), activity)) {
                    addTodo(element.getAsJsonObject(), activity, TODO_REVIEW, "待审核的活动记录");
                }
            }
        } else {
            for (JsonElement element : request.getAsJsonArray("deputyList")) {
                String deputyID = ApiServer.text(element.getAsJsonObject(), "deputyID");
                JsonObject kept = null;
                for (JsonElement old : activity.getAsJsonArray("deputies")) {
                    if (ApiServer.text(old.getAsJsonObject(), "deputyID").equals(deputyID)) {
                        kept = old.getAsJsonObject();
                    }
                }
                deputies.add(kept != null ? kept : participantRecord(deputyID, 1));
            }
            activity.addProperty("activityReview", 1);
            if (toDo) {
                for (JsonElement element : deputies) {
                    for (JsonElement person : server.data.getAsJsonArray("users")) {
                        if (ApiServer.text(person.getAsJsonObject(), "deputyID").equals(ApiServer.text(element.getAsJsonObject(), "deputyID"))) {
                            for (JsonElement roleID : person.getAsJsonObject().getAsJsonArray("roles")) {
                                addTodo(server.find("roles", "roleID", roleID.getAsString()), activity, TODO_ATTEND, "请确认是否参加");
                            }
                        }
                    }
                }
            }
        }
        activity.add("deputies", deputies);
        if (!items(server).contains(activity)) {
            items(server).add(activity);
        }
        throw new ApiServer.Said("保存成功", detail(server, activity, token, false));
    }

    private static JsonObject participantRecord(String deputyID, int attendStatus) {
        JsonObject record = new JsonObject();
        record.addProperty("id", "ad-" + UUID.randomUUID().toString().substring(0, 8));
        record.addProperty("deputyID", deputyID);
        record.addProperty("applyStatus", 0);
        record.addProperty("applyDesc", "");
        record.addProperty("attendStatus", attendStatus);
        record.addProperty("remark", "");
        return record;
    }

    /** A to-do of the role about the activity, unless it has one of that kind already. */
    private static void addTodo(JsonObject role, JsonObject activity, int bizType, String desc) {
        for (JsonElement todo : role.getAsJsonArray("todos")) {
            if (ApiServer.text(todo.getAsJsonObject(), "bizID").equals(ApiServer.text(activity, "id"))
                    && todo.getAsJsonObject().get("bizType").getAsInt() == bizType) {
                return;
            }
        }
        JsonObject todo = new JsonObject();
        todo.add("bizID", activity.get("id"));
        todo.addProperty("bizType", bizType);
        todo.add("title", activity.get("activityName"));
        todo.addProperty("iconUrl", "");
        todo.addProperty("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        todo.addProperty("desc", desc);
        role.getAsJsonArray("todos").add(todo);
    }

    /** The role's to-dos of the kind about the activity leave its list; done ones go to its done list. */
    private static void endTodos(JsonObject role, String activityID, int bizType, boolean done) {
        JsonArray todos = role.getAsJsonArray("todos");
        for (int i = todos.size() - 1; i >= 0; i--) {
            JsonObject todo = todos.get(i).getAsJsonObject();
            if (ApiServer.text(todo, "bizID").equals(activityID) && (bizType == 0 || todo.get("bizType").getAsInt() == bizType)) {
                todos.remove(i);
                if (done) {
                    role.getAsJsonArray("finished").add(todo);
                }
            }
        }
    }

    private static JsonElement delete(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject activity = activity(server, ApiServer.text(request, "activityID"));
        if (!ApiServer.text(activity, "createBy").equals(ApiServer.text(user, "userName"))
                && !manages(server, ApiServer.loggedIn(server.switchedRoles, token), activity)) {
            throw new ApiServer.Refused("无权删除该活动！");
        }
        items(server).remove(activity);
        for (JsonElement role : server.data.getAsJsonArray("roles")) {
            endTodos(role.getAsJsonObject(), ApiServer.text(activity, "id"), 0, false);
        }
        throw new ApiServer.Said("删除成功", null);
    }

    /** A manager of the activity's region passes (1) or rejects (2) it once; its review to-do is done. */
    private static JsonElement review(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        JsonObject activity = activity(server, ApiServer.text(request, "activityID"));
        if (!manages(server, role, activity)) {
            throw new ApiServer.Refused("无权审核该活动！");
        }
        if (activity.get("activityReview").getAsInt() != 0) {
            throw new ApiServer.Refused("该活动已审核！");
        }
        activity.addProperty("activityReview", request.get("activityReview").getAsBoolean() ? 1 : 2);
        for (JsonElement element : server.data.getAsJsonArray("roles")) {
            endTodos(element.getAsJsonObject(), ApiServer.text(activity, "id"), TODO_REVIEW, element == role);
        }
        throw new ApiServer.Said("审核成功", null);
    }

    /** An invited deputy attends (1) or asks for leave (2), with a remark; the answer is the status. */
    private static JsonElement apply(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject own = participant(activity(server, ApiServer.text(request, "activityID")), ApiServer.loggedIn(server.users, token));
        if (own == null) {
            throw new ApiServer.Refused("您不是该活动的参加代表！");
        }
        int status = request.get("applyStatus").getAsInt();
        if (status != 1 && status != 2) {
            throw new ApiServer.Refused("报名状态不正确！");
        }
        own.addProperty("applyStatus", status);
        own.addProperty("applyDesc", ApiServer.text(request, "desc"));
        throw new ApiServer.Said(status == 1 ? "报名成功" : "请假成功", new JsonPrimitive(status));
    }

    /** The deputies of an activity its manager keeps the attendance of, by status (0 all) and name. */
    private static JsonElement attendance(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject activity = activity(server, ApiServer.text(request, "activityID"));
        if (!manages(server, ApiServer.loggedIn(server.switchedRoles, token), activity)) {
            throw new ApiServer.Refused("无权查看该活动的考勤！");
        }
        int status = request.has("attendStatus") ? request.get("attendStatus").getAsInt() : 0;
        JsonArray rows = new JsonArray();
        for (JsonElement element : activity.getAsJsonArray("deputies")) {
            JsonObject record = element.getAsJsonObject();
            JsonObject person = server.find("deputies", "deputyID", ApiServer.text(record, "deputyID"));
            if ((status == 0 || record.get("attendStatus").getAsInt() == status)
                    && ApiServer.text(person, "deputyName").contains(ApiServer.text(request, "keyword"))) {
                JsonObject row = new JsonObject();
                row.add("id", record.get("id"));
                row.add("deputyName", person.get("deputyName"));
                row.add("deputyTermID", person.get("deputyTermID"));
                row.add("compressHeaderImg", person.get("compressHeaderImg"));
                row.add("attendStatus", record.get("attendStatus"));
                row.addProperty("attendStatusStr", ATTEND[record.get("attendStatus").getAsInt()]);
                rows.add(row);
            }
        }
        return server.withUrls(rows);
    }

    /** The manager sets the attendance (1 to 4) and remark of the deputies' records. */
    private static JsonElement changeAttendance(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        int status = request.get("attendStatus").getAsInt();
        if (status < 1 || status >= ATTEND.length) {
            throw new ApiServer.Refused("考勤状态不正确！");
        }
        JsonArray ids = request.has("activityDeputyIDList") && !request.get("activityDeputyIDList").isJsonNull()
                ? request.getAsJsonArray("activityDeputyIDList") : new JsonArray();
        if (ids.size() == 0) {
            throw new ApiServer.Refused("请先选择考勤代表");
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : items(server)) {
            for (JsonElement record : element.getAsJsonObject().getAsJsonArray("deputies")) {
                if (ids.contains(record.getAsJsonObject().get("id"))) {
                    if (!manages(server, role, element.getAsJsonObject())) {
                        throw new ApiServer.Refused("无权修改该活动的考勤！");
                    }
                    records.add(record.getAsJsonObject());
                }
            }
        }
        if (records.size() != ids.size()) {
            throw new ApiServer.Refused("参加代表不存在！");
        }
        for (JsonObject record : records) {
            record.addProperty("attendStatus", status);
            record.addProperty("remark", ApiServer.text(request, "remark"));
        }
        throw new ApiServer.Said("考勤修改成功", null);
    }

    /** The sign-in QR code of an activity: a PNG of its id, which the sign-in scan compares. */
    private static byte[] qrCode(ApiServer server, String query) {
        String id = query == null ? "" : URLDecoder.decode(query.replaceFirst("^activityID=", ""), StandardCharsets.UTF_8);
        try {
            activity(server, id);
            BitMatrix matrix = new QRCodeWriter().encode(id, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (ApiServer.Refused | WriterException | IOException e) {
            return null;
        }
    }
}
