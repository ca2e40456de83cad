/*
 * Part of the backend stand-in (see ApiServer): the notices each person receives, with a read
 * flag, their categories and SMS templates, and sending a notice to the persons picked (in the
 * app or by SMS), which lands in each one's list and is pushed to the device each one last
 * logged in on (stub.push.PushService).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import stub.push.PushService;

class NoticeRoutes {

    static void register(ApiServer server) {
        server.route("/api/NoticeManage/Notice/NoticeList", (request, token) ->
                ApiServer.page(mine(server, token), request));
        server.route("/api/NoticeManage/Notice/NoticeDetail", (request, token) -> read(server, request, token));
        server.route("/api/NoticeManage/Notice/ReadAll", (request, token) -> {
            for (JsonElement notice : mine(server, token)) {
                notice.getAsJsonObject().addProperty("isRead", true);
            }
            return null;
        });
        server.route("/api/NoticeManage/Notice/GetNoReadInfo", (request, token) -> unreadInfo(server, token));
        server.route("/api/DropDown/GetNoticeCategoryList", (request, token) -> server.data.get("noticeCategories"));
        server.route("/api/DropDown/GetSmsTemplateList", (request, token) -> templateOptions(server));
        server.route("/api/NoticeManage/Notice/TemplateDetail", (request, token) -> template(server, ApiServer.text(request, "id")));
        server.route("/api/NoticeManage/Notice/SendNotice", (request, token) -> send(server, request, token));
    }

    /** The caller's notices, newest first: those addressed to the person the login belongs to. */
    private static JsonArray mine(ApiServer server, String token) throws ApiServer.Refused {
        String owner = ApiServer.text(ApiServer.loggedIn(server.users, token), "deputyID");
        JsonArray notices = new JsonArray();
        for (JsonElement notice : server.data.getAsJsonArray("notices")) {
            if (ApiServer.text(notice.getAsJsonObject(), "ownerID").equals(owner)) {
                notices.add(notice);
            }
        }
        return notices;
    }

    /** One of the caller's notices; reading it marks it read. */
    private static JsonElement read(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        for (JsonElement notice : mine(server, token)) {
            if (ApiServer.text(notice.getAsJsonObject(), "id").equals(ApiServer.text(request, "id"))) {
                notice.getAsJsonObject().addProperty("isRead", true);
                return notice;
            }
        }
        throw new ApiServer.Refused("通知不存在！");
    }

    /** The tip over the list: how many of the caller's notices are unread, none when all are read. */
    private static JsonElement unreadInfo(ApiServer server, String token) throws ApiServer.Refused {
        int unread = 0;
        for (JsonElement notice : mine(server, token)) {
            if (!notice.getAsJsonObject().get("isRead").getAsBoolean()) {
                unread++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("content", unread > 0 ? "您有" + unread + "条未读通知" : "");
        return info;
    }

    /** How many of the notices addressed to the person are unread. */
    static int unread(ApiServer server, String owner) {
        int unread = 0;
        for (JsonElement element : server.data.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (ApiServer.text(notice, "ownerID").equals(owner) && !notice.get("isRead").getAsBoolean()) {
                unread++;
            }
        }
        return unread;
    }

    /** The SMS templates as choices: title shown, id as value. */
    private static JsonElement templateOptions(ApiServer server) {
        JsonArray options = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("smsTemplates")) {
            JsonObject option = new JsonObject();
            option.add("text", element.getAsJsonObject().get("noticeTemplateTitle"));
            option.add("value", element.getAsJsonObject().get("id"));
            options.add(option);
        }
        return options;
    }

    private static JsonObject template(ApiServer server, String id) throws ApiServer.Refused {
        JsonObject template = server.find("smsTemplates", "id", id);
        if (template == null) {
            throw new ApiServer.Refused("短信模板不存在！");
        }
        return template.deepCopy();
    }

    /**
     * Sends a notice now to each person of noticeOwnerIDString: in the app (channel 1) its text and
     * category as given; by SMS (channel 2) the template's text with each parameter filled in.
     */
    private static JsonElement send(ApiServer server, JsonObject request, String token) throws ApiServer.Refused, ApiServer.Said {
        ApiServer.loggedIn(server.switchedRoles, token);
        String owners = ApiServer.text(request, "noticeOwnerIDString");
        if (owners.isEmpty()) {
            throw new ApiServer.Refused("发送对象不可为空！");
        }
        String content;
        String categoryID;
        if (request.has("noticeChannelType") && request.get("noticeChannelType").getAsInt() == 2) {
            JsonObject template = template(server, ApiServer.text(request, "noticeTemplateID"));
            content = ApiServer.text(template, "noticeTemplateContent");
            for (JsonElement element : template.getAsJsonArray("paramList")) {
                String name = ApiServer.text(element.getAsJsonObject(), "name");
                String value = paramValue(request, name);
                if (value.isEmpty()) {
                    throw new ApiServer.Refused("请输入" + name + "！");
                }
                content = content.replace(name, value);
            }
            categoryID = ApiServer.text(template, "noticeCategoryID");
            System.out.println("SMS to " + owners + ": " + content);
        } else {
            content = ApiServer.text(request, "noticeContent");
            if (content.isEmpty()) {
                throw new ApiServer.Refused("内容不可为空！");
            }
            categoryID = ApiServer.text(request, "noticeCategoryID");
            if (!isCategory(server, categoryID)) {
                throw new ApiServer.Refused("分类不能为空！");
            }
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        JsonArray notices = server.data.getAsJsonArray("notices");
        for (String owner : owners.split(",")) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", "notice-" + UUID.randomUUID());
            notice.addProperty("ownerID", owner);
            notice.addProperty("noticeContent", content);
            notice.addProperty("noticeCategoryID", categoryID);
            notice.addProperty("actualSendTime", now);
            notice.addProperty("isRead", false);
            insertFirst(notices, notice);
            push(server, notice);
        }
        throw new ApiServer.Said("发送成功", null);
    }

    /** Puts the element at the head of the list: the lists are kept newest first. */
    static void insertFirst(JsonArray list, JsonElement element) {
        list.add(element);
        for (int i = list.size() - 1; i > 0; i--) {
            list.set(i, list.get(i - 1));
        }
        list.set(0, element);
    }

    private static String paramValue(JsonObject request, String name) {
        if (request.has("noticeParam") && request.get("noticeParam").isJsonArray()) {
            for (JsonElement element : request.getAsJsonArray("noticeParam")) {
                if (ApiServer.text(element.getAsJsonObject(), "name").equals(name)) {
                    return ApiServer.text(element.getAsJsonObject(), "value");
                }
            }
        }
        return "";
    }

    private static boolean isCategory(ApiServer server, String id) {
        for (JsonElement category : server.data.getAsJsonArray("noticeCategories")) {
            if (ApiServer.text(category.getAsJsonObject(), "value").equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Has the push service deliver a new notice to the push id its recipient's last login sent: a
     * message that opens it (1281), with the recipient's unread notices as the launcher badge.
     */
    private static void push(ApiServer server, JsonObject notice) {
        String owner = ApiServer.text(notice, "ownerID");
        JsonObject user = server.find("users", "deputyID", owner);
        if (user == null || ApiServer.text(user, "pushID").isEmpty()) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("title", "通知");
        message.addProperty("message", ApiServer.text(notice, "noticeContent"));
        message.addProperty("bizID", ApiServer.text(notice, "id"));
        message.addProperty("bizType", 1281);
        message.addProperty("appCorner", unread(server, owner));
        PushService.get().send(ApiServer.text(user, "pushID"), message.toString());
    }
}
