/*
 * Part of the backend stand-in (see ApiServer): the liveness records of the app's items (news,
 * activities, proposals, ...): reads with their read time, and likes given or taken back, each
 * with the time it was recorded (the duty footprint shows them). Each answer is the item's like
 * state for the caller.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

class LivenessRoutes {
    /** livenessType of a like and of a read (LivenessRequest). */
    private static final int LIKE = 1;
    private static final int READ = 4;

    static void register(ApiServer server) {
        server.route("/api/LivenessManage/Liveness/AddLiveness", (request, token) -> add(server, request, token));
    }

    private static JsonElement add(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        if (!server.data.has("liveness")) {
            server.data.add("liveness", new JsonArray());
        }
        JsonArray records = server.data.getAsJsonArray("liveness");
        String userName = ApiServer.text(user, "userName");
        int type = request.get("livenessType").getAsInt();
        ApiServer.Route area = server.ownLikes.get(request.get("bizType").getAsInt());
        if (type == LIKE && area != null) {
            return area.answer(request, token);
        }
        if (type == LIKE) {
            // one like a user and item: taken back with isDeleteUpvote, else given
            JsonObject own = null;
            for (JsonElement element : records) {
                if (isOf(element.getAsJsonObject(), request, LIKE) && ApiServer.text(element.getAsJsonObject(), "userName").equals(userName)) {
                    own = element.getAsJsonObject();
                }
            }
            if (own != null) {
                records.remove(own);
            }
            if (!request.get("isDeleteUpvote").getAsBoolean()) {
                records.add(record(request, userName, role));
            }
        } else if (type == READ) {
            records.add(record(request, userName, role));
        } else {
            throw new ApiServer.Refused("未知的活跃度类型！");
        }
        List<String> names = new ArrayList<>();
        boolean self = false;
        for (JsonElement element : records) {
            if (isOf(element.getAsJsonObject(), request, LIKE)) {
                names.add(ApiServer.text(element.getAsJsonObject(), "ownerName"));
                self |= ApiServer.text(element.getAsJsonObject(), "userName").equals(userName);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("bizID", request.get("bizID"));
        answer.addProperty("upvoteCount", names.size());
        answer.addProperty("upvoteNames", String.join("、", names));
        answer.addProperty("isSelfUpvote", self);
        answer.addProperty("allowUpvote", true);
        return answer;
    }

    private static boolean isOf(JsonObject record, JsonObject request, int type) {
        return record.get("livenessType").getAsInt() == type && record.get("bizType").getAsInt() == request.get("bizType").getAsInt()
                && ApiServer.text(record, "bizID").equals(ApiServer.text(request, "bizID"));
    }

    private static JsonObject record(JsonObject request, String userName, JsonObject role) {
        JsonObject record = request.deepCopy();
        record.addProperty("userName", userName);
        record.add("ownerName", role.getAsJsonObject("ownerInfo").get("name"));
        record.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return record;
    }
}
