/*
 * Part of the backend stand-in (see ApiServer): sign-in to the activities of data.json's
 * "activities" set. An activity's sign-in opens at its start, or as long before it as its
 * signType says (15 minutes, 30 minutes, an hour), and closes at its end. A participant signs in
 * with the activity's QR code (the app compares it): each sign-in is kept under the participant's
 * record ("signs") and marks the participant as signed there, the attendance that ActiveRoutes
 * shows; the role's sign-in to-do (515) of the activity is done.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class SignRoutes {
    /** Minutes before the start that sign-in opens, by signType (0 for personal records, 1 at the start). */
    private static final int[] OPENS_EARLY = {0, 0, 15, 30, 60};
    /** isAllowSigned: the sign-in has not opened, is open, has closed. */
    private static final int NOT_OPEN = 0;
    private static final int OPEN = 1;
    private static final int CLOSED = 2;
    private static final int SIGNED = 2;
    /** bizType of the to-do to sign in to an activity (ModuleRouter). */
    private static final int TODO_SIGN = 515;

    static void register(ApiServer server) {
        server.route("/api/ActivityManage/ActivityAttendance/GetActivityAttendanceList", (request, token) -> list(server, request, token));
        server.route("/api/ActivityManage/ActivityAttendance/GetAttendenceInfo", (request, token) -> detail(server, request, token));
        server.route("/api/ActivityManage/ActivityAttendance/AttendenceSign", (request, token) -> sign(server, request, token));
    }

    private static Date time(JsonObject activity, String key) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(ApiServer.text(activity, key));
    }

    private static Date opens(JsonObject activity) throws ParseException {
        int signType = activity.has("signType") ? activity.get("signType").getAsInt() : 0;
        return new Date(time(activity, "startTime").getTime() - OPENS_EARLY[signType < OPENS_EARLY.length ? signType : 0] * 60000L);
    }

    private static int state(JsonObject activity) throws ParseException {
        Date now = new Date();
        return now.before(opens(activity)) ? NOT_OPEN : now.after(time(activity, "endTime")) ? CLOSED : OPEN;
    }

    /** The published activities with participants: those that have a sign-in. */
    private static List<JsonObject> withSignIn(ApiServer server) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonObject("activities").getAsJsonArray("items")) {
            JsonObject activity = element.getAsJsonObject();
            if (activity.get("activityReview").getAsInt() == 1 && !activity.get("isPersonal").getAsBoolean()) {
                found.add(activity);
            }
        }
        found.sort((a, b) -> ApiServer.text(b, "startTime").compareTo(ApiServer.text(a, "startTime")));
        return found;
    }

    /**
     * A page of sign-ins, newest activity first: the caller's own whose sign-in has not closed;
     * or all of them (isAllSign), with every participant's of the activities the caller's role
     * manages, named after the deputy.
     */
    private static JsonElement list(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        JsonObject role = ApiServer.loggedIn(server.switchedRoles, token);
        boolean all = request.has("isAllSign") && request.get("isAllSign").getAsBoolean();
        JsonArray rows = new JsonArray();
        for (JsonObject activity : withSignIn(server)) {
            JsonObject own = ActiveRoutes.participant(activity, user);
            if (own != null && (all || state(activity) != CLOSED)) {
                rows.add(row(activity, own, null));
            }
            if (all && ActiveRoutes.manages(server, role, activity)) {
                for (JsonElement element : activity.getAsJsonArray("deputies")) {
                    if (element != own) {
                        JsonObject person = server.find("deputies", "deputyID", ApiServer.text(element.getAsJsonObject(), "deputyID"));
                        rows.add(row(activity, element.getAsJsonObject(), ApiServer.text(person, "deputyName")));
                    }
                }
            }
        }
        return ApiServer.page(rows, request);
    }

    private static JsonObject row(JsonObject activity, JsonObject record, String deputyName) {
        JsonObject row = new JsonObject();
        row.add("id", activity.get("id"));
        row.addProperty("activityName", ApiServer.text(activity, "activityName") + (deputyName == null ? "" : "（" + deputyName + "）"));
        row.addProperty("activityTime", activityTime(activity));
        row.add("attendStatus", record.get("attendStatus"));
        row.addProperty("attendStatusStr", ActiveRoutes.ATTEND[record.get("attendStatus").getAsInt()]);
        return row;
    }

    private static String activityTime(JsonObject activity) {
        return ApiServer.text(activity, "startTime") + " 至 " + ApiServer.text(activity, "endTime");
    }

    /** The activity with a sign-in that the caller takes part in or manages. */
    private static JsonObject signIn(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject activity = ActiveRoutes.activity(server, ApiServer.text(request, "activityID"));
        if (activity.get("isPersonal").getAsBoolean() || activity.get("activityReview").getAsInt() != 1) {
            throw new ApiServer.Refused("该活动无需签到！");
        }
        if (ActiveRoutes.participant(activity, ApiServer.loggedIn(server.users, token)) == null
                && !ActiveRoutes.manages(server, ApiServer.loggedIn(server.switchedRoles, token), activity)) {
            throw new ApiServer.Refused("您不是该活动的参加代表！");
        }
        return activity;
    }

    /** Its time and place, when the sign-in opens, whether it is open, and the caller's sign-ins. */
    private static JsonElement detail(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject activity = signIn(server, request, token);
        JsonObject own = ActiveRoutes.participant(activity, ApiServer.loggedIn(server.users, token));
        JsonObject detail = new JsonObject();
        detail.add("activityID", activity.get("id"));
        detail.add("activityName", activity.get("activityName"));
        detail.addProperty("activityTime", activityTime(activity));
        detail.add("address", activity.get("address"));
        detail.addProperty("signStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(opens(activity)));
        detail.add("signedList", own != null && own.has("signs") ? own.get("signs") : new JsonArray());
        detail.addProperty("isAllowSigned", state(activity));
        return detail;
    }

    /** A participant's sign-in while it is open: kept with where it was made, the participant signed. */
    private static JsonElement sign(ApiServer server, JsonObject request, String token) throws Exception {
        JsonObject activity = signIn(server, request, token);
        JsonObject own = ActiveRoutes.participant(activity, ApiServer.loggedIn(server.users, token));
        if (own == null) {
            throw new ApiServer.Refused("您不是该活动的参加代表！");
        }
        int state = state(activity);
        if (state != OPEN) {
            throw new ApiServer.Refused(state == NOT_OPEN ? "签到未开始！" : "签到已结束！");
        }
        if (!own.has("signs")) {
            own.add("signs", new JsonArray());
        }
        JsonArray signs = own.getAsJsonArray("signs");
        JsonObject record = new JsonObject();
        record.addProperty("desc", "第" + (signs.size() + 1) + "次签到");
        record.addProperty("signedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.addProperty("address", ApiServer.text(request, "address"));
        record.add("lat", request.get("lat"));
        record.add("lon", request.get("lon"));
        record.addProperty("attendStatus", SIGNED);
        signs.add(record);
        own.addProperty("attendStatus", SIGNED);
        TodoRoutes.done(server, token, ApiServer.text(activity, "id"), TODO_SIGN);
        return record;
    }
}
