/*
 * Part of the backend stand-in (see ApiServer): opinion collection (意见征集) from the "collect"
 * data set of data.json. Campaigns of four kinds (1537 project collection, 1538 draft law, 1539
 * topic discussion, 1540 online vote), each with its status (100 not started, 200 running, 300
 * ended), dates, items ("details": articles, topics, vote questions) and the deputies' replies;
 * the deputy groups a project names; the suggestion box's topics and answers. A reply to a running
 * campaign is stored and shown back (opinions per article, comments with likes, the caller's
 * project, the votes counted in the results) and finishes the role's to-do of the campaign. The
 * caller is the deputy that the logged-in user's "deputyID" names.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

class CollectRoutes {
    private static final String COLLECT = "/api/CollectManage/Collect/";
    /** The kinds of campaign (OnlineSurvey.type, and the to-do's bizType). */
    private static final int PROJECT = 1537;
    private static final int LAW = 1538;
    private static final int DISCUSSION = 1539;
    private static final int VOTE = 1540;
    /** Campaign status: not started, running, ended; 0 in a list request is every status. */
    private static final int NOT_STARTED = 100;
    private static final int RUNNING = 200;
    private static final int ENDED = 300;
    /** collectAuth (JoinConst): may not see, may fill in, may only look. */
    private static final int AUTH_NONE = 0;
    private static final int AUTH_EDIT = 100;
    private static final int AUTH_LOOK = 200;
    /** LivenessRequest's business type of a reply of a discussion (意见收集). */
    private static final int LIKED_REPLY = 41;
    /** A mobile number or a landline with its area code, as the app checks them. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$|^0\\d{2,3}-?\\d{7,8}$");

    static void register(ApiServer server) {
        JsonObject set = server.data.getAsJsonObject("collect");
        route(server, COLLECT + "GetPageData", (request, caller) -> ApiServer.page(campaigns(set, request), request));
        route(server, COLLECT + "GetDetailData", (request, caller) -> detail(server, set, caller, campaign(set, ApiServer.text(request, "id"))));
        route(server, COLLECT + "GetGroupData", (request, caller) -> set.get("groups"));
        server.route(COLLECT + "SaveCollectReply", (request, token) -> reply(server, set, caller(server, token), request, token));
        route(server, COLLECT + "HasSuggestionBox", (request, caller) -> new JsonPrimitive(set.getAsJsonArray("suggestionTopics").size() > 0));
        route(server, COLLECT + "GetSuggestionBox", (request, caller) -> suggestionBox(set, caller));
        server.route(COLLECT + "SaveSuggestionReply", (request, token) -> saveSuggestions(set, caller(server, token), request));
        server.ownLikes.put(LIKED_REPLY, (request, token) -> like(server, set, caller(server, token), request));
    }

    /** Answers a path from the request and the caller's deputy. */
    private interface DeputyRoute {
        JsonElement answer(JsonObject request, JsonObject caller) throws ApiServer.Refused;
    }

    private static void route(ApiServer server, String path, DeputyRoute route) {
        server.route(path, (request, token) -> route.answer(request, caller(server, token)));
    }

    /** The deputy of the logged-in user who has chosen a role; users that are no deputy are refused. */
    private static JsonObject caller(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        ApiServer.loggedIn(server.switchedRoles, token);
        JsonObject deputy = server.find("deputies", "deputyID", ApiServer.text(user, "deputyID"));
        if (deputy == null) {
            throw new ApiServer.Refused("仅人大代表可参与意见征集！");
        }
        return deputy;
    }

    private static JsonObject first(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            if (ApiServer.text(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int number(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsInt() : 0;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static JsonObject campaign(JsonObject set, String id) throws ApiServer.Refused {
        JsonObject campaign = first(set.getAsJsonArray("campaigns"), "id", id);
        if (campaign == null) {
            throw new ApiServer.Refused("意见征集不存在！");
        }
        return campaign;
    }

    /** The campaigns of the requested status (0: all) as the list's rows. */
    private static JsonArray campaigns(JsonObject set, JsonObject request) {
        int status = number(request, "status");
        JsonArray rows = new JsonArray();
        for (JsonElement element : set.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            if (status == 0 || number(campaign, "status") == status) {
                JsonObject row = new JsonObject();
                row.add("id", campaign.get("id"));
                row.add("title", campaign.get("title"));
                row.add("type", campaign.get("type"));
                row.add("deadline", campaign.get("deadline"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The caller's replies to the campaign. */
    private static List<JsonObject> repliesOf(JsonObject campaign, JsonObject caller) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : campaign.getAsJsonArray("replies")) {
            if (ApiServer.text(element.getAsJsonObject(), "deputyID").equals(ApiServer.text(caller, "deputyID"))) {
                mine.add(element.getAsJsonObject());
            }
        }
        return mine;
    }

    private static JsonObject myReply(JsonObject campaign, JsonObject caller, String detailID) {
        for (JsonObject reply : repliesOf(campaign, caller)) {
            if (ApiServer.text(reply, "detailID").equals(detailID)) {
                return reply;
            }
        }
        return null;
    }

    /**
     * What the caller may do: fill in a running campaign (a vote only until the caller has voted),
     * look at an ended one (or at a vote's results), nothing before it starts.
     */
    private static int auth(JsonObject campaign, JsonObject caller) {
        switch (number(campaign, "status")) {
            case RUNNING:
                return number(campaign, "type") == VOTE && !repliesOf(campaign, caller).isEmpty() ? AUTH_LOOK : AUTH_EDIT;
            case ENDED:
                return AUTH_LOOK;
            default:
                return AUTH_NONE;
        }
    }

    /** A campaign's detail: its items in the form its kind's screen reads, with the replies. */
    private static JsonObject detail(ApiServer server, JsonObject set, JsonObject caller, JsonObject campaign) {
        int status = number(campaign, "status");
        int auth = auth(campaign, caller);
        JsonArray items = new JsonArray();
        for (JsonElement element : campaign.getAsJsonArray("details")) {
            JsonObject detail = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("collectDetailID", detail.get("id"));
            item.add("sortIndex", detail.get("sortIndex"));
            item.addProperty("collectStatus", status);
            item.addProperty("collectAuth", auth);
            JsonObject mine = myReply(campaign, caller, ApiServer.text(detail, "id"));
            switch (number(campaign, "type")) {
                case LAW:
                    item.add("content", detail.get("content"));
                    item.addProperty("replyContent", mine == null ? "" : ApiServer.text(mine, "content"));
                    break;
                case DISCUSSION:
                    item.add("id", detail.get("id"));
                    item.add("title", detail.get("title"));
                    item.add("content", detail.get("content"));
                    item.add("replyList", server.withUrls(comments(server, campaign, caller, ApiServer.text(detail, "id"))));
                    break;
                case PROJECT:
                    if (mine != null) {
                        for (String key : mine.getAsJsonObject("project").keySet()) {
                            item.add(key, mine.getAsJsonObject("project").get(key));
                        }
                        item.add("submitName", caller.get("deputyName"));
                        item.add("submitTime", mine.get("submitTime"));
                    }
                    item.addProperty("isReplied", mine != null);
                    break;
                case VOTE:
                    item.add("id", detail.get("id"));
                    item.add("content", detail.get("content"));
                    results(campaign, detail, item);
                    break;
                default:
                    break;
            }
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("collectID", campaign.get("id"));
        answer.add("collectTitle", campaign.get("title"));
        answer.add("collectAbout", campaign.get("about"));
        answer.add("collectType", campaign.get("type"));
        answer.addProperty("collectAuth", auth);
        answer.addProperty("collectStatus", status);
        answer.add("jsonData", items);
        return answer;
    }

    /** The comments on a topic, newest first, each with its deputy and its likes for the caller. */
    private static JsonArray comments(ApiServer server, JsonObject campaign, JsonObject caller, String detailID) {
        JsonArray list = new JsonArray();
        for (JsonElement element : campaign.getAsJsonArray("replies")) {
            JsonObject reply = element.getAsJsonObject();
            if (!ApiServer.text(reply, "detailID").equals(detailID)) {
                continue;
            }
            JsonObject deputy = server.find("deputies", "deputyID", ApiServer.text(reply, "deputyID"));
            JsonObject comment = new JsonObject();
            comment.add("replyID", reply.get("id"));
            comment.add("replyContent", reply.get("content"));
            comment.add("submitTime", reply.get("submitTime"));
            comment.addProperty("deputyName", deputy == null ? "" : ApiServer.text(deputy, "deputyName"));
            comment.addProperty("headImg", deputy == null ? "" : ApiServer.text(deputy, "headerImg"));
            comment.addProperty("isSelf", ApiServer.text(reply, "deputyID").equals(ApiServer.text(caller, "deputyID")));
            comment.add("livenessAM", likes(server, reply, caller));
            list.add(comment);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newestFirst.add(list.get(i));
        }
        return newestFirst;
    }

    /** A vote question's options with their votes and share, and how many voted on it. */
    private static void results(JsonObject campaign, JsonObject question, JsonObject item) {
        List<String> votes = new ArrayList<>();
        for (JsonElement element : campaign.getAsJsonArray("replies")) {
            if (ApiServer.text(element.getAsJsonObject(), "detailID").equals(ApiServer.text(question, "id"))) {
                votes.add(ApiServer.text(element.getAsJsonObject(), "content"));
            }
        }
        JsonArray options = new JsonArray();
        for (JsonElement element : question.getAsJsonArray("options")) {
            JsonObject option = element.getAsJsonObject().deepCopy();
            int total = 0;
            for (String vote : votes) {
                if (vote.equals(ApiServer.text(option, "value"))) {
                    total++;
                }
            }
            option.addProperty("radio", true);
            option.addProperty("total", total);
            option.addProperty("percent", votes.isEmpty() ? 0f : (float) total / votes.size());
            options.add(option);
        }
        item.add("options", options);
        item.addProperty("replyTotal", votes.size());
    }

    /**
     * Stores the caller's replies to a running campaign: an opinion a law article (replacing the
     * earlier one), a comment on a topic, the caller's project (replacing the earlier one), or a
     * vote on every question (once). The role's to-do of the campaign is then done.
     */
    private static JsonElement reply(ApiServer server, JsonObject set, JsonObject caller, JsonObject request, String token) throws Exception {
        JsonObject campaign = campaign(set, ApiServer.text(request, "collectID"));
        if (number(campaign, "status") == NOT_STARTED) {
            throw new ApiServer.Refused("意见征集未开始！");
        } else if (number(campaign, "status") == ENDED) {
            throw new ApiServer.Refused("意见征集已结束！");
        }
        JsonArray replies = request.has("reply") && request.get("reply").isJsonArray() ? request.getAsJsonArray("reply") : new JsonArray();
        if (replies.size() == 0) {
            throw new ApiServer.Refused("回复内容不可为空！");
        }
        List<JsonObject> checked = new ArrayList<>();
        for (JsonElement element : replies) {
            JsonObject reply = element.getAsJsonObject();
            JsonObject detail = first(campaign.getAsJsonArray("details"), "id", ApiServer.text(reply, "collectDetailID"));
            if (detail == null) {
                throw new ApiServer.Refused("征集内容不存在！");
            }
            if (ApiServer.text(reply, "replyContent").trim().isEmpty()) {
                throw new ApiServer.Refused("回复内容不可为空！");
            }
            checked.add(detail);
        }
        String deputyID = ApiServer.text(caller, "deputyID");
        JsonArray stored = campaign.getAsJsonArray("replies");
        String message;
        switch (number(campaign, "type")) {
            case LAW:
                for (int i = 0; i < replies.size(); i++) {
                    JsonObject mine = myReply(campaign, caller, ApiServer.text(checked.get(i), "id"));
                    if (mine == null) {
                        mine = new JsonObject();
                        mine.add("detailID", checked.get(i).get("id"));
                        mine.addProperty("deputyID", deputyID);
                        stored.add(mine);
                    }
                    mine.add("content", replies.get(i).getAsJsonObject().get("replyContent"));
                    mine.addProperty("submitTime", now());
                }
                message = "提交成功！";
                break;
            case DISCUSSION:
                for (int i = 0; i < replies.size(); i++) {
                    JsonObject comment = new JsonObject();
                    comment.addProperty("id", "reply-" + UUID.randomUUID());
                    comment.add("detailID", checked.get(i).get("id"));
                    comment.addProperty("deputyID", deputyID);
                    comment.add("content", replies.get(i).getAsJsonObject().get("replyContent"));
                    comment.addProperty("submitTime", now());
                    comment.add("likes", new JsonArray());
                    stored.add(comment);
                }
                message = "评论成功！";
                break;
            case PROJECT:
                JsonObject project = project(set, ApiServer.text(replies.get(0).getAsJsonObject(), "replyContent"));
                JsonObject mine = myReply(campaign, caller, ApiServer.text(checked.get(0), "id"));
                if (mine == null) {
                    mine = new JsonObject();
                    mine.add("detailID", checked.get(0).get("id"));
                    mine.addProperty("deputyID", deputyID);
                    stored.add(mine);
                }
                mine.add("project", project);
                mine.addProperty("submitTime", now());
                message = "提交成功！";
                break;
            case VOTE:
                vote(campaign, caller, replies);
                message = "表决成功！";
                break;
            default:
                throw new ApiServer.Refused("不支持的征集类型！");
        }
        TodoRoutes.done(server, token, ApiServer.text(campaign, "id"), number(campaign, "type"));
        throw new ApiServer.Said(message, null);
    }

    /** The project of a reply (the app sends the whole form as JSON), checked as the form checks it. */
    private static JsonObject project(JsonObject set, String json) throws ApiServer.Refused {
        JsonObject sent;
        try {
            sent = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiServer.Refused("项目内容格式有误！");
        }
        String[][] required = {{"projectName", "项目名称不可为空"}, {"projectContent", "项目内容不可为空"},
                {"projectReason", "项目提出理由及可行性分析不可为空"}, {"contactName", "联系人不可为空"}, {"contactPhone", "联系电话不可为空"}};
        for (String[] field : required) {
            if (ApiServer.text(sent, field[0]).trim().isEmpty()) {
                throw new ApiServer.Refused(field[1]);
            }
        }
        if (!PHONE.matcher(ApiServer.text(sent, "contactPhone")).matches()) {
            throw new ApiServer.Refused("请输入正确的联系电话");
        }
        JsonObject group = first(set.getAsJsonArray("groups"), "value", ApiServer.text(sent, "groupID"));
        if (group == null) {
            throw new ApiServer.Refused("所在代表小组不可为空");
        }
        JsonObject project = new JsonObject();
        for (String key : new String[]{"projectName", "projectContent", "projectReason", "remark", "contactName", "contactPhone", "groupID"}) {
            project.addProperty(key, ApiServer.text(sent, key));
        }
        project.add("groupName", group.get("text"));
        return project;
    }

    /** The caller's vote: once, an option of each question. */
    private static void vote(JsonObject campaign, JsonObject caller, JsonArray replies) throws ApiServer.Refused {
        if (!repliesOf(campaign, caller).isEmpty()) {
            throw new ApiServer.Refused("您已参与过本次表决！");
        }
        Set<String> answered = new HashSet<>();
        for (JsonElement element : replies) {
            JsonObject reply = element.getAsJsonObject();
            JsonObject question = first(campaign.getAsJsonArray("details"), "id", ApiServer.text(reply, "collectDetailID"));
            if (first(question.getAsJsonArray("options"), "value", ApiServer.text(reply, "replyContent")) == null) {
                throw new ApiServer.Refused("表决选项不存在！");
            }
            answered.add(ApiServer.text(question, "id"));
        }
        if (answered.size() < campaign.getAsJsonArray("details").size()) {
            throw new ApiServer.Refused("请对全部表决事项进行表决！");
        }
        for (JsonElement element : replies) {
            JsonObject vote = new JsonObject();
            vote.add("detailID", element.getAsJsonObject().get("collectDetailID"));
            vote.add("deputyID", caller.get("deputyID"));
            vote.add("content", element.getAsJsonObject().get("replyContent"));
            campaign.getAsJsonArray("replies").add(vote);
        }
    }

    /** A comment's likes as the caller sees them. */
    private static JsonObject likes(ApiServer server, JsonObject reply, JsonObject caller) {
        List<String> names = new ArrayList<>();
        boolean self = false;
        for (JsonElement id : reply.getAsJsonArray("likes")) {
            JsonObject deputy = server.find("deputies", "deputyID", id.getAsString());
            names.add(deputy == null ? "" : ApiServer.text(deputy, "deputyName"));
            self |= id.getAsString().equals(ApiServer.text(caller, "deputyID"));
        }
        JsonObject answer = new JsonObject();
        answer.add("bizID", reply.get("id"));
        answer.addProperty("upvoteCount", names.size());
        answer.addProperty("upvoteNames", String.join("、", names));
        answer.addProperty("isSelfUpvote", self);
        answer.addProperty("allowUpvote", true);
        return answer;
    }

    /** A like given to a comment, or taken back with isDeleteUpvote; answers its likes. */
    private static JsonElement like(ApiServer server, JsonObject set, JsonObject caller, JsonObject request) throws ApiServer.Refused {
        JsonObject reply = null;
        for (JsonElement campaign : set.getAsJsonArray("campaigns")) {
            if (number(campaign.getAsJsonObject(), "type") == DISCUSSION && reply == null) {
                reply = first(campaign.getAsJsonObject().getAsJsonArray("replies"), "id", ApiServer.text(request, "bizID"));
            }
        }
        if (reply == null) {
            throw new ApiServer.Refused("评论不存在！");
        }
        JsonArray likes = reply.getAsJsonArray("likes");
        likes.remove(caller.get("deputyID"));
        if (!(request.has("isDeleteUpvote") && request.get("isDeleteUpvote").getAsBoolean())) {
            likes.add(caller.get("deputyID"));
        }
        return likes(server, reply, caller);
    }

    /** The suggestion box's topics, each with the caller's answer. */
    private static JsonArray suggestionBox(JsonObject set, JsonObject caller) {
        JsonArray topics = new JsonArray();
        for (JsonElement element : set.getAsJsonArray("suggestionTopics")) {
            JsonObject topic = element.getAsJsonObject().deepCopy();
            JsonObject mine = suggestion(set, caller, ApiServer.text(topic, "id"));
            topic.addProperty("content", mine == null ? "" : ApiServer.text(mine, "content"));
            topics.add(topic);
        }
        return topics;
    }

    private static JsonObject suggestion(JsonObject set, JsonObject caller, String topicID) {
        for (JsonElement element : set.getAsJsonArray("suggestions")) {
            JsonObject suggestion = element.getAsJsonObject();
            if (ApiServer.text(suggestion, "topicID").equals(topicID)
                    && ApiServer.text(suggestion, "deputyID").equals(ApiServer.text(caller, "deputyID"))) {
                return suggestion;
            }
        }
        return null;
    }

    /** The caller's answers to the topics of the suggestion box; an empty answer takes one back. */
    private static JsonElement saveSuggestions(JsonObject set, JsonObject caller, JsonObject request) throws Exception {
        JsonArray answers = request.has("reply") && request.get("reply").isJsonArray() ? request.getAsJsonArray("reply") : new JsonArray();
        boolean any = false;
        for (JsonElement element : answers) {
            if (first(set.getAsJsonArray("suggestionTopics"), "id", ApiServer.text(element.getAsJsonObject(), "id")) == null) {
                throw new ApiServer.Refused("意见主题不存在！");
            }
            any |= !ApiServer.text(element.getAsJsonObject(), "content").trim().isEmpty();
        }
        if (!any) {
            throw new ApiServer.Refused("请填写意见");
        }
        JsonArray suggestions = set.getAsJsonArray("suggestions");
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject mine = suggestion(set, caller, ApiServer.text(answer, "id"));
            if (mine != null) {
                suggestions.remove(mine);
            }
            if (!ApiServer.text(answer, "content").trim().isEmpty()) {
                JsonObject suggestion = new JsonObject();
                suggestion.add("topicID", answer.get("id"));
                suggestion.add("deputyID", caller.get("deputyID"));
                suggestion.add("content", answer.get("content"));
                suggestion.addProperty("submitTime", now());
                suggestions.add(suggestion);
            }
        }
        throw new ApiServer.Said("提交成功！", null);
    }
}
