/*
 * Part of the backend stand-in (see ApiServer): the duty circle (履职圈). From data.json's "circle"
 * set, the deputies' posts (pictures or a video under files/, a category, a review state), their
 * comments and likes. A published post goes to review (a to-do of the district's staff) and shows at
 * once among its author's own posts; the recommended feed shows the approved ones. Likes of a post
 * come through AddLiveness (its business type is kept here).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

class CircleRoutes {
    /** TypeRequest: the recommended feed and the caller's own posts. */
    private static final int HOME = 1;
    private static final int MINE = 2;
    /** ResumptionCircleMediaType. */
    private static final int IMAGE = 1;
    private static final int VIDEO = 2;
    /** Review states of ResumptionCircleReviewDetail. */
    private static final int UNCHECKED = 1;
    private static final int PASSED = 2;
    private static final int REFUSED = 3;
    /** LiveNessType.PerformDuties and the to-do kind of a post's review (ModuleRouter). */
    private static final int PERFORM_DUTIES = 51;
    private static final int TODO_REVIEW = 2308;

    static void register(ApiServer server) {
        server.route("/api/PerformDutiesManage/PerformDuties/GetPerformDutiesPageData", (request, token) -> feed(server, request, token));
        server.route("/api/PerformDutiesManage/PerformDuties/GetPerformDutiesRelatedPageData", (request, token) -> related(server, request, token));
        server.route("/api/PerformDutiesManage/PerformDuties/SavePerformDuties", (request, token) -> publish(server, request, token));
        server.route("/api/PerformDutiesManage/PerformDuties/SetReviewStatus", (request, token) -> review(server, request, token));
        server.route("/api/PerformDutiesManage/PerformDuties/GetPerformDutiesDetail", (request, token) -> reviewDetail(server, request, token));
        server.route("/api/PerformDutiesManage/PerformDuties/GetCommentPageData", (request, token) -> comments(server, request, token));
        server.route("/api/PerformDutiesManage/PerformDuties/SavePerformDutiesComment", (request, token) -> comment(server, request, token));
        server.route("/api/PerformDutiesManage/PerformDuties/DeletePerformDuties", (request, token) -> delete(server, request, token));
        server.route("/api/LivenessManage/Liveness/GetUpvotePage", (request, token) -> likers(server, request, token));
        server.route("/api/LivenessManage/Liveness/GetUpvoteNames", (request, token) -> {
            JsonObject names = new JsonObject();
            names.addProperty("upvoteNames", String.join("、", likerNames(server, post(server, ApiServer.text(request, "bizID"), token))));
            return names;
        });
        server.route("/api/DropDown/GetPerformDutiesCateGoryList", (request, token) -> {
            ApiServer.loggedIn(server.users, token);
            return circle(server).get("categories");
        });
        server.ownLikes.put(PERFORM_DUTIES, (request, token) -> like(server, request, token));
    }

    private static JsonObject circle(ApiServer server) {
        return server.data.getAsJsonObject("circle");
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** The caller as a post's author: a deputy by its deputy record, staff by its role's owner. */
    private static JsonObject me(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        JsonObject deputy = server.find("deputies", "deputyID", ApiServer.text(user, "deputyID"));
        JsonObject me = new JsonObject();
        if (deputy != null) {
            me.add("userID", deputy.get("userID"));
            me.add("ownerID", deputy.get("ownerID"));
            me.add("userName", deputy.get("deputyName"));
            me.add("headerImg", deputy.get("headerImg"));
        } else {
            me.add("userID", user.get("userName"));
            me.add("ownerID", role.getAsJsonObject("ownerInfo").get("id"));
            me.add("userName", role.getAsJsonObject("ownerInfo").get("name"));
            me.addProperty("headerImg", "");
        }
        return me;
    }

    private static boolean isStaff(ApiServer server, String token) throws ApiServer.Refused {
        return ApiServer.text(ApiServer.loggedIn(server.switchedRoles, token), "roleID").startsWith("staff");
    }

    private static boolean isMine(JsonObject post, JsonObject me) {
        return ApiServer.text(post, "userID").equals(ApiServer.text(me, "userID"));
    }

    /** A post the caller may see: approved ones, else only its author's and the staff's. */
    private static JsonObject post(ApiServer server, String id, String token) throws ApiServer.Refused {
        for (JsonElement element : circle(server).getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            if (ApiServer.text(post, "id").equals(id)) {
                if (post.get("reviewStatus").getAsInt() != PASSED && !isMine(post, me(server, token)) && !isStaff(server, token)) {
                    break;
                }
                return post;
            }
        }
        throw new ApiServer.Refused("该履职不存在！");
    }

    /** The feed of the kind: the approved posts, or the caller's own in any state; newest first. */
    private static List<JsonObject> posts(ApiServer server, int type, String token) throws ApiServer.Refused {
        JsonObject me = me(server, token);
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : circle(server).getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            if (type == MINE ? isMine(post, me) : post.get("reviewStatus").getAsInt() == PASSED) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparing((JsonObject post) -> ApiServer.text(post, "createTime")).reversed());
        return posts;
    }

    private static List<String> likerNames(ApiServer server, JsonObject post) {
        List<String> names = new ArrayList<>();
        for (JsonObject like : likes(server, post)) {
            names.add(ApiServer.text(like, "userName"));
        }
        return names;
    }

    private static List<JsonObject> likes(ApiServer server, JsonObject post) {
        List<JsonObject> likes = new ArrayList<>();
        for (JsonElement element : circle(server).getAsJsonArray("likes")) {
            if (ApiServer.text(element.getAsJsonObject(), "performDutiesID").equals(ApiServer.text(post, "id"))) {
                likes.add(element.getAsJsonObject());
            }
        }
        return likes;
    }

    /** The post's like state for the caller, as LivenessAM. */
    private static JsonObject liveness(ApiServer server, JsonObject post, JsonObject me) {
        boolean self = false;
        for (JsonObject like : likes(server, post)) {
            self |= ApiServer.text(like, "userID").equals(ApiServer.text(me, "userID"));
        }
        JsonObject liveness = new JsonObject();
        liveness.add("bizID", post.get("id"));
        liveness.addProperty("allowUpvote", true);
        liveness.addProperty("isSelfUpvote", self);
        liveness.addProperty("upvoteCount", likes(server, post).size());
        liveness.addProperty("upvoteNames", String.join("、", likerNames(server, post)));
        return liveness;
    }

    private static List<JsonObject> topComments(ApiServer server, JsonObject post) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : circle(server).getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (ApiServer.text(comment, "performDutiesID").equals(ApiServer.text(post, "id")) && comment.get("parentID").isJsonNull()) {
                comments.add(comment);
            }
        }
        comments.sort(Comparator.comparing((JsonObject comment) -> ApiServer.text(comment, "createTime")).reversed());
        return comments;
    }

    private static int replies(ApiServer server, JsonObject comment) {
        int replies = 0;
        for (JsonElement element : circle(server).getAsJsonArray("comments")) {
            JsonElement parent = element.getAsJsonObject().get("parentID");
            replies += !parent.isJsonNull() && parent.getAsString().equals(ApiServer.text(comment, "id")) ? 1 : 0;
        }
        return replies;
    }

    private static int commentCount(ApiServer server, JsonObject post) {
        int count = 0;
        for (JsonElement element : circle(server).getAsJsonArray("comments")) {
            count += ApiServer.text(element.getAsJsonObject(), "performDutiesID").equals(ApiServer.text(post, "id")) ? 1 : 0;
        }
        return count;
    }

    private static String statusText(int status) {
        return status == UNCHECKED ? "待审核" : status == PASSED ? "已通过" : "未通过";
    }

    private static String categoryName(ApiServer server, JsonObject post) {
        for (JsonElement element : circle(server).getAsJsonArray("categories")) {
            if (ApiServer.text(element.getAsJsonObject(), "value").equals(ApiServer.text(post, "cateGoryID"))) {
                return ApiServer.text(element.getAsJsonObject(), "text");
            }
        }
        return "";
    }

    /** A row of the feed (BizNoteListItem); the caller's own list tags a post not approved with its state. */
    private static JsonObject row(ApiServer server, JsonObject post, JsonObject me, int type) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "ownerID", "title", "coverImage", "headerImg", "userName", "mediaType", "width", "height"}) {
            row.add(key, post.get(key));
        }
        row.addProperty("thumbsUpCount", likes(server, post).size());
        int status = post.get("reviewStatus").getAsInt();
        row.addProperty("tag", type == MINE && status != PASSED ? statusText(status) : "");
        row.add("livenessAM", liveness(server, post, me));
        return row;
    }

    /** A post whole (BizNoteDetail); its author may delete it. */
    private static JsonObject detail(ApiServer server, JsonObject post, JsonObject me) {
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "ownerID", "userID", "title", "content", "coverImage", "createTime", "userName", "headerImg", "width", "height", "attachmentList"}) {
            detail.add(key, post.get(key));
        }
        detail.addProperty("mediaType", post.get("mediaType").getAsString());
        detail.addProperty("isShowButton", isMine(post, me));
        detail.addProperty("thumbsUpCount", likes(server, post).size());
        detail.addProperty("commentCount", commentCount(server, post));
        detail.add("livenessAM", liveness(server, post, me));
        return detail;
    }

    private static JsonElement feed(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        int type = request.has("type") ? request.get("type").getAsInt() : HOME;
        JsonObject me = me(server, token);
        JsonArray rows = new JsonArray();
        for (JsonObject post : posts(server, type, token)) {
            rows.add(row(server, post, me, type));
        }
        return server.withUrls(ApiServer.page(rows, request));
    }

    /** The post asked for and after it the others of its feed with the same media: the pages a detail swipes through. */
    private static JsonElement related(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject post = post(server, ApiServer.text(request, "performDutiesID"), token);
        int type = request.has("type") ? request.get("type").getAsInt() : HOME;
        JsonObject me = me(server, token);
        JsonArray rows = new JsonArray();
        rows.add(detail(server, post, me));
        for (JsonObject other : posts(server, type, token)) {
            if (other != post && other.get("mediaType").getAsInt() == post.get("mediaType").getAsInt()) {
                rows.add(detail(server, other, me));
            }
        }
        return server.withUrls(ApiServer.page(rows, request));
    }

    /** An uploaded file's path under /files/, from the address the upload answered. */
    private static String path(String url) {
        return url.substring(url.indexOf("/files/"));
    }

    /** A new post waits for review: a to-do of the staff of the author's district; its author sees it at once. */
    private static JsonElement publish(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject me = me(server, token);
        JsonArray attachments = request.has("attachmentList") && request.get("attachmentList").isJsonArray() ? request.getAsJsonArray("attachmentList") : new JsonArray();
        int mediaType = request.has("mediaType") ? request.get("mediaType").getAsInt() : 0;
        if (attachments.size() == 0 || (mediaType != IMAGE && mediaType != VIDEO)) {
            throw new ApiServer.Refused("发布媒体不能为空");
        }
        String coverPath = server.uploadedPath(ApiServer.text(request, "coverImageID"));
        if (mediaType == VIDEO && coverPath == null) {
            throw new ApiServer.Refused("视频封面不能为空");
        }
        if (ApiServer.text(request, "title").trim().isEmpty()) {
            throw new ApiServer.Refused("发布主题不能为空");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement element : attachments) {
            JsonObject attachment = element.getAsJsonObject().deepCopy();
            attachment.addProperty("url", path(ApiServer.text(attachment, "url")));
            stored.add(attachment);
        }
        if (coverPath == null) {
            coverPath = ApiServer.text(stored.get(0).getAsJsonObject(), "url");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", "circle-" + UUID.randomUUID().toString().substring(0, 8));
        for (String key : new String[]{"userID", "ownerID", "userName", "headerImg"}) {
            post.add(key, me.get(key));
        }
        post.addProperty("title", ApiServer.text(request, "title"));
        post.addProperty("content", ApiServer.text(request, "content"));
        post.addProperty("mediaType", mediaType);
        post.addProperty("coverImage", coverPath);
        BufferedImage cover = picture(server.uploadedFile(coverPath));
        post.addProperty("width", cover == null ? 1 : cover.getWidth());
        post.addProperty("height", cover == null ? 1 : cover.getHeight());
        post.add("attachmentList", stored);
        post.addProperty("cateGoryID", ApiServer.text(request, "performDutiesCateGoryID"));
        post.addProperty("reviewStatus", UNCHECKED);
        post.addProperty("reviewRemake", "");
        post.addProperty("createTime", now());
        circle(server).getAsJsonArray("posts").add(post);
        String region = ApiServer.text(ApiServer.loggedIn(server.switchedRoles, token), "regionID");
        for (JsonElement element : server.data.getAsJsonArray("roles")) {
            JsonObject role = element.getAsJsonObject();
            if (ApiServer.text(role, "roleID").startsWith("staff") && ApiServer.text(role, "regionID").equals(region)) {
                JsonObject todo = new JsonObject();
                todo.add("bizID", post.get("id"));
                todo.addProperty("bizType", TODO_REVIEW);
                todo.add("title", post.get("title"));
                todo.addProperty("iconUrl", "");
                todo.addProperty("sendTime", now());
                todo.addProperty("desc", "待审核的履职圈");
                role.getAsJsonArray("todos").add(todo);
            }
        }
        throw new ApiServer.Said("发布成功，请等待审核", JsonNull.INSTANCE);
    }

    private static BufferedImage picture(byte[] bytes) throws IOException {
        return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
    }

    /** The staff pass or turn down a post waiting for review; its to-dos are done. */
    private static JsonElement review(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject post = post(server, ApiServer.text(request, "performDutiesID"), token);
        if (!isStaff(server, token)) {
            throw new ApiServer.Refused("没有审核权限！");
        }
        if (post.get("reviewStatus").getAsInt() != UNCHECKED) {
            throw new ApiServer.Refused("该履职已审核！");
        }
        boolean pass = request.has("reviewStatus") && request.get("reviewStatus").getAsBoolean();
        post.addProperty("reviewStatus", pass ? PASSED : REFUSED);
        post.addProperty("reviewRemake", ApiServer.text(request, "reviewRemake"));
        endTodos(server, post, true);
        throw new ApiServer.Said("审核成功", JsonNull.INSTANCE);
    }

    private static void endTodos(ApiServer server, JsonObject post, boolean done) {
        for (JsonElement element : server.data.getAsJsonArray("roles")) {
            JsonObject role = element.getAsJsonObject();
            JsonArray todos = role.getAsJsonArray("todos");
            for (int i = todos.size() - 1; i >= 0; i--) {
                JsonObject todo = todos.get(i).getAsJsonObject();
                if (ApiServer.text(todo, "bizID").equals(ApiServer.text(post, "id")) && todo.get("bizType").getAsInt() == TODO_REVIEW) {
                    todos.remove(i);
                    if (done) {
                        role.getAsJsonArray("finished").add(todo);
                    }
                }
            }
        }
    }

    /** The review page's view of a post; the staff may review one waiting for it. */
    private static JsonElement reviewDetail(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject post = post(server, ApiServer.text(request, "performDutiesID"), token);
        JsonObject detail = detail(server, post, me(server, token));
        int status = post.get("reviewStatus").getAsInt();
        detail.addProperty("mediaType", post.get("mediaType").getAsInt());
        detail.addProperty("reviewStatus", status);
        detail.addProperty("reviewStatusStr", statusText(status));
        detail.add("reviewRemake", post.get("reviewRemake"));
        detail.addProperty("cateGoryName", categoryName(server, post));
        detail.addProperty("isShowReviewButton", status == UNCHECKED && isStaff(server, token));
        return server.withUrls(detail);
    }

    private static JsonObject commentItem(ApiServer server, JsonObject comment) {
        JsonObject item = comment.deepCopy();
        item.addProperty("commentCount", replies(server, comment));
        item.addProperty("thumbsUpCount", "0");
        return item;
    }

    private static JsonElement comments(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject post = post(server, ApiServer.text(request, "performDutiesID"), token);
        JsonArray rows = new JsonArray();
        for (JsonObject comment : topComments(server, post)) {
            rows.add(commentItem(server, comment));
        }
        return server.withUrls(ApiServer.page(rows, request));
    }

    private static JsonElement comment(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject post = post(server, ApiServer.text(request, "performDutiesID"), token);
        if (ApiServer.text(request, "content").trim().isEmpty()) {
            throw new ApiServer.Refused("评论内容不能为空");
        }
        JsonObject me = me(server, token);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "cc-" + UUID.randomUUID().toString().substring(0, 8));
        comment.add("performDutiesID", post.get("id"));
        comment.add("parentID", request.has("parentID") ? request.get("parentID") : JsonNull.INSTANCE);
        comment.addProperty("content", ApiServer.text(request, "content"));
        for (String key : new String[]{"userID", "ownerID", "userName", "headerImg"}) {
            comment.add(key, me.get(key));
        }
        comment.addProperty("createTime", now());
        circle(server).getAsJsonArray("comments").add(comment);
        throw new ApiServer.Said("评论成功", server.withUrls(commentItem(server, comment)));
    }

    /** Only its author deletes a post, with its comments, likes and to-dos. */
    private static JsonElement delete(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject post = post(server, ApiServer.text(request, "PerformDutiesID"), token);
        if (!isMine(post, me(server, token))) {
            throw new ApiServer.Refused("只能删除自己发布的履职！");
        }
        circle(server).getAsJsonArray("posts").remove(post);
        for (String list : new String[]{"comments", "likes"}) {
            JsonArray items = circle(server).getAsJsonArray(list);
            for (int i = items.size() - 1; i >= 0; i--) {
                if (ApiServer.text(items.get(i).getAsJsonObject(), "performDutiesID").equals(ApiServer.text(post, "id"))) {
                    items.remove(i);
                }
            }
        }
        endTodos(server, post, false);
        return JsonNull.INSTANCE;
    }

    private static JsonElement likers(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonArray rows = new JsonArray();
        for (JsonObject like : likes(server, post(server, ApiServer.text(request, "bizID"), token))) {
            JsonObject liker = new JsonObject();
            liker.add("imgPath", like.get("headerImg"));
            liker.add("name", like.get("userName"));
            liker.add("ownerID", like.get("ownerID"));
            liker.add("userID", like.get("userID"));
            liker.addProperty("ownerType", "2");
            rows.add(liker);
        }
        return server.withUrls(ApiServer.page(rows, request));
    }

    /** One like a person and post: taken back with isDeleteUpvote, else given. */
    private static JsonElement like(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject post = post(server, ApiServer.text(request, "bizID"), token);
        JsonObject me = me(server, token);
        JsonArray likes = circle(server).getAsJsonArray("likes");
        for (JsonObject like : likes(server, post)) {
            if (ApiServer.text(like, "userID").equals(ApiServer.text(me, "userID"))) {
                likes.remove(like);
            }
        }
        if (!request.get("isDeleteUpvote").getAsBoolean()) {
            JsonObject like = me.deepCopy();
            like.add("performDutiesID", post.get("id"));
            likes.add(like);
        }
        return liveness(server, post, me);
    }
}
