/*
 * Part of the backend stand-in (see ApiServer): each user's memos (备忘录), a text with pictures,
 * listed newest first, saved new or edited, read and deleted.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

class WorkNotesRoutes {

    static void register(ApiServer server) {
        server.route("/api/WorkSummaryManage/WorkSummary/GetWorkSummaryPage", (request, token) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : mine(server, token)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "summary", "createTime"}) {
                    row.add(key, element.getAsJsonObject().get(key));
                }
                rows.add(row);
            }
            return ApiServer.page(rows, request);
        });
        server.route("/api/WorkSummaryManage/WorkSummary/GetWorkSummaryDetail", (request, token) ->
                server.withUrls(memo(server, request, token)));
        server.route("/api/WorkSummaryManage/WorkSummary/SaveWorkSummary", (request, token) -> save(server, request, token));
        server.route("/api/WorkSummaryManage/WorkSummary/DeleteWorkSummary", (request, token) -> {
            server.data.getAsJsonArray("workSummaries").remove(memo(server, request, token));
            throw new ApiServer.Said("删除成功", null);
        });
    }

    /** The caller's memos, newest first. */
    private static JsonArray mine(ApiServer server, String token) throws ApiServer.Refused {
        String user = ApiServer.text(ApiServer.loggedIn(server.users, token), "userName");
        JsonArray memos = new JsonArray();
        for (JsonElement memo : server.data.getAsJsonArray("workSummaries")) {
            if (ApiServer.text(memo.getAsJsonObject(), "userName").equals(user)) {
                memos.add(memo);
            }
        }
        return memos;
    }

    /** The caller's memo that the request names (workSummaryID, or id when saving an edit). */
    private static JsonObject memo(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        String id = request.has("workSummaryID") ? ApiServer.text(request, "workSummaryID") : ApiServer.text(request, "id");
        for (JsonElement memo : mine(server, token)) {
            if (ApiServer.text(memo.getAsJsonObject(), "id").equals(id)) {
                return memo.getAsJsonObject();
            }
        }
        throw new ApiServer.Refused("备忘录不存在！");
    }

    /** A new memo (no id) goes to the head of the caller's list; one with an id is edited. */
    private static JsonElement save(ApiServer server, JsonObject request, String token) throws ApiServer.Refused, ApiServer.Said {
        JsonArray pictures = request.has("attachmentList") && request.get("attachmentList").isJsonArray()
                ? request.getAsJsonArray("attachmentList") : new JsonArray();
        if (ApiServer.text(request, "summary").isEmpty() && pictures.size() == 0) {
            throw new ApiServer.Refused("备忘录内容不能为空");
        }
        JsonObject memo;
        if (ApiServer.text(request, "id").isEmpty()) {
            memo = new JsonObject();
            memo.addProperty("id", "memo-" + UUID.randomUUID());
            memo.addProperty("userName", ApiServer.text(ApiServer.loggedIn(server.users, token), "userName"));
            memo.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            NoticeRoutes.insertFirst(server.data.getAsJsonArray("workSummaries"), memo);
        } else {
            memo = memo(server, request, token);
        }
        memo.addProperty("summary", ApiServer.text(request, "summary"));
        // kept as the data holds files ("/files/..."), whatever address the app had them under
        memo.add("attachmentList", JsonParser.parseString(pictures.toString().replace("\"http://" + server.root() + "/files/", "\"/files/")));
        throw new ApiServer.Said("保存成功", null);
    }
}
