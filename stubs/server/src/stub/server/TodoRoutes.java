/*
 * Part of the backend stand-in (see ApiServer): the to-do and done lists of the caller's role
 * (a to-do asked of one person by name is that person's only),
 * the other roles' to-do counts, and the signature of a to-do, which joins its proposal's signatures.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class TodoRoutes {

    static void register(ApiServer server) {
        server.route("/api/AggregatedManage/AggrToDo/GetToDoPage", (request, token) ->
                ApiServer.page(server.withUrls(mine(server, token, "todos")).getAsJsonArray(), request));
        server.route("/api/AggregatedManage/AggrToDo/GetFinishedPage", (request, token) ->
                ApiServer.page(server.withUrls(mine(server, token, "finished")).getAsJsonArray(), request));
        server.route("/api/AggregatedManage/AggrToDo/GetOtherToDoInfo", (request, token) -> otherRoles(server, token));
        server.route("/api/AggregatedManage/AggrToDo/SaveSigner", (request, token) -> sign(server, request, token));
    }

    /** The caller's roles other than the one it switched to, each with its to-do count. */
    private static JsonElement otherRoles(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject current = ApiServer.loggedIn(server.switchedRoles, token);
        JsonArray others = new JsonArray();
        for (JsonElement roleID : user.getAsJsonArray("roles")) {
            JsonObject role = server.find("roles", "roleID", roleID.getAsString());
            if (role != current) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"regionID", "regionName", "roleID", "roleName"}) {
                    item.add(key, role.get(key));
                }
                item.addProperty("toDoCount", mine(role, user, "todos").size());
                others.add(item);
            }
        }
        return others;
    }

    /**
     * A signature for a to-do of the role: the to-do is done and moves to the done list, and the
     * signature joins the proposal's electronic signatures.
     */
    private static JsonElement sign(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject todo = done(server, token, ApiServer.text(request, "bizID"), 257);
        if (todo == null) {
            throw new ApiServer.Refused("待办不存在！");
        }
        todo.addProperty("signatureID", ApiServer.text(request, "documentID"));
        ProposalRoutes.addSignature(server, token, ApiServer.text(request, "bizID"), ApiServer.text(request, "documentID"));
        return null;
    }

    /** The caller's to-dos ("todos") or done ones ("finished"): those of the role it switched to that it sees. */
    static JsonArray mine(ApiServer server, String token, String key) throws ApiServer.Refused {
        return mine(ApiServer.loggedIn(server.switchedRoles, token), ApiServer.loggedIn(server.users, token), key);
    }

    /** The role's to-dos or done ones that the user sees: the role's own, and those asked of the user by name. */
    static JsonArray mine(JsonObject role, JsonObject user, String key) {
        JsonArray mine = new JsonArray();
        for (JsonElement todo : role.getAsJsonArray(key)) {
            String asked = ApiServer.text(todo.getAsJsonObject(), "userName");
            if (asked.isEmpty() || asked.equals(ApiServer.text(user, "userName"))) {
                mine.add(todo);
            }
        }
        return mine;
    }

    /** Moves the caller's to-do of the kind for the business id to its role's done list; null when it has none. */
    static JsonObject done(ApiServer server, String token, String bizID, int bizType) throws ApiServer.Refused {
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        for (JsonElement element : mine(role, ApiServer.loggedIn(server.users, token), "todos")) {
            JsonObject todo = element.getAsJsonObject();
            if (ApiServer.text(todo, "bizID").equals(bizID) && todo.get("bizType").getAsInt() == bizType) {
                role.getAsJsonArray("todos").remove(todo);
                role.getAsJsonArray("finished").add(todo);
                return todo;
            }
        }
        return null;
    }
}
