/*
 * Part of the backend stand-in (see ApiServer): deputies' duty records, scores and rankings. From
 * data.json's "resumption" set, the duty archives of a deputy's term by year (entries that count the
 * proposals naming them in "resumptionIDs" and the activities of each activity type attended);
 * the liveness of a deputy (the footprint and its points) drawn from the proposals, the
 * activities attended and the likes and reads that the other paths record; its rankings of
 * deputies, of a deputy's group (the contact station) and of the activities' organisers. From
 * "estimate", the year's assessment: the scores of its items per deputy, the deputy's own
 * self-evaluation (stored here, its to-do done), the ranking by score and the method document.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ResumptionRoutes {
    /** The empty id the app sends for "mine" or "the current one". */
    private static final String NO_ID = "00000000-0000-0000-0000-000000000000";
    /** LivenessRequest's business types and kinds of records. */
    private static final int PROPOSAL = 11;
    private static final int SUGGEST = 12;
    private static final int ACTIVITY = 21;
    private static final int NEWS = 31;
    private static final int LIKE = 1;
    private static final int READ = 4;
    /** GetRankRequest's user types: deputies, the caller's group, organisers. */
    private static final int RANK_DEPUTIES = 2;
    private static final int RANK_GROUP = 3;
    private static final int RANK_ORGANISERS = 4;
    /** How many deputies the city-wide ranking shows. */
    private static final int TOP = 50;
    /** A deputy's owner type in ResumptionOwnerInfo. */
    private static final int OWNER_DEPUTY = 2;
    /** The to-do kind of a self-evaluation (ModuleRouter). */
    private static final int TODO_SELF_ESTIMATE = 769;

    static void register(ApiServer server) {
        server.route("/api/LivenessManage/Liveness/GetOwnerScoreInfo", (request, token) -> ownerInfo(server, request, token));
        server.route("/api/LivenessManage/Liveness/GetLivenessDetail", (request, token) -> footprint(server, request, token));
        server.route("/api/LivenessManage/Liveness/GetRank", (request, token) -> rank(server, request, token));
        server.route("/api/ResumptionManage/Resumption/MoreYearList", (request, token) -> {
            ApiServer.loggedIn(server.users, token);
            return resumption(server).get("termYears");
        });
        server.route("/api/ResumptionManage/Resumption/GetResumptionList", (request, token) -> archives(server, request, token));
        server.route("/api/ResumptionManage/Resumption/GetResumptionDeputyList", (request, token) -> archiveDeputies(server, request, token));
        server.route("/api/EstimateManage/Estimate/GetEstimateItemDetail", (request, token) -> scoreDetail(server, token));
        server.route("/api/EstimateManage/Estimate/GetEstimateItemDetailDesc", (request, token) -> scoreRecord(server, request, token));
        server.route("/api/EstimateManage/Estimate/GetDeputyList", (request, token) -> estimateRanking(server, token));
        server.route("/api/EstimateManage/Estimate/GetDeputyList_JS", (request, token) -> estimateCharts(server, token));
        server.route("/api/EstimateManage/Estimate/GetEstimateFilePath", (request, token) -> {
            ApiServer.loggedIn(server.users, token);
            return server.withUrls(estimate(server).get("docPath"));
        });
        server.route("/api/AggregatedManage/AggrToDo/SelfEstimateList", (request, token) -> selfItems(server, request, token));
        server.route("/api/AggregatedManage/AggrToDo/SaveSelfEstimate", (request, token) -> saveSelfEstimate(server, request, token));
        server.webPage("/api/LivenessManage/LivenessHtmlView/ShowScore", (address, token) -> scorePage(server, token));
    }

    private static JsonObject resumption(ApiServer server) {
        return server.data.getAsJsonObject("resumption");
    }

    private static JsonObject estimate(ApiServer server) {
        return server.data.getAsJsonObject("estimate");
    }

    private static boolean isSet(String id) {
        return !id.isEmpty() && !id.equals(NO_ID);
    }

    /** The logged-in user's deputy, or null for staff. */
    private static JsonObject own(ApiServer server, String token) throws ApiServer.Refused {
        return server.find("deputies", "deputyID", ApiServer.text(ApiServer.loggedIn(server.users, token), "deputyID"));
    }

    /** The deputy of the owner id, else of the user id, else the caller's own. */
    private static JsonObject deputy(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject deputy = null;
        if (isSet(ApiServer.text(request, "ownerID"))) {
            deputy = server.find("deputies", "ownerID", ApiServer.text(request, "ownerID"));
        }
        if (deputy == null && isSet(ApiServer.text(request, "userID"))) {
            deputy = server.find("deputies", "userID", ApiServer.text(request, "userID"));
        }
        if (deputy == null) {
            deputy = own(server, token);
        }
        if (deputy == null) {
            throw new ApiServer.Refused("未找到代表信息！");
        }
        return deputy;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** A score as the app shows it: 85.50 as "85.5", 90.0 as "90". */
    private static String score(double score) {
        return new BigDecimal(String.valueOf(score)).stripTrailingZeros().toPlainString();
    }

    // ---- liveness: the footprint, its points and the rankings ----

    private static JsonObject kind(ApiServer server, String kind) {
        for (JsonElement element : resumption(server).getAsJsonArray("kinds")) {
            if (ApiServer.text(element.getAsJsonObject(), "kind").equals(kind)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no liveness kind " + kind);
    }

    private static JsonObject record(ApiServer server, String kind, int bizType, String bizID, String title, String time) {
        JsonObject record = new JsonObject();
        record.addProperty("kind", kind);
        record.addProperty("points", kind(server, kind).get("points").getAsInt());
        record.addProperty("bizType", bizType);
        record.addProperty("bizID", bizID);
        record.addProperty("title", title);
        record.addProperty("time", time);
        return record;
    }

    /** The title of the item of a like or a read. */
    private static String title(ApiServer server, int bizType, String bizID) {
        if (bizType == PROPOSAL || bizType == SUGGEST) {
            for (JsonElement element : server.data.getAsJsonObject("proposal").getAsJsonArray("proposals")) {
                if (ApiServer.text(element.getAsJsonObject(), "proposalID").equals(bizID)) {
                    return ApiServer.text(element.getAsJsonObject(), "proposalTitle");
                }
            }
        } else if (bizType == ACTIVITY) {
            for (JsonElement element : server.data.getAsJsonObject("activities").getAsJsonArray("items")) {
                if (ApiServer.text(element.getAsJsonObject(), "id").equals(bizID)) {
                    return ApiServer.text(element.getAsJsonObject(), "activityName");
                }
            }
        } else if (bizType == NEWS) {
            for (JsonElement element : server.data.getAsJsonObject("news").getAsJsonArray("items")) {
                if (ApiServer.text(element.getAsJsonObject(), "newsID").equals(bizID)) {
                    return ApiServer.text(element.getAsJsonObject(), "newsTitle");
                }
            }
        }
        return "";
    }

    /**
     * The deputy's liveness records, newest first: the proposals led or co-signed, the activities
     * signed in to, the likes of proposals kept with them and the likes and reads of the liveness
     * records of the deputy's user.
     */
    private static List<JsonObject> livenessOf(ApiServer server, JsonObject deputy) {
        String deputyID = ApiServer.text(deputy, "deputyID");
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonObject("proposal").getAsJsonArray("proposals")) {
            JsonObject proposal = element.getAsJsonObject();
            String id = ApiServer.text(proposal, "proposalID");
            String title = ApiServer.text(proposal, "proposalTitle");
            if (ApiServer.text(proposal.getAsJsonObject("leader"), "id").equals(deputyID)) {
                records.add(record(server, "lead", PROPOSAL, id, title, ApiServer.text(proposal, "proposalSubmitTime")));
            }
            for (JsonElement joint : proposal.getAsJsonArray("joints")) {
                if (ApiServer.text(joint.getAsJsonObject(), "id").equals(deputyID)) {
                    records.add(record(server, "joint", PROPOSAL, id, title, ApiServer.text(proposal, "proposalSubmitTime")));
                }
            }
            for (JsonElement upvoter : proposal.getAsJsonArray("upvoters")) {
                if (ApiServer.text(upvoter.getAsJsonObject(), "id").equals(deputyID)) {
                    records.add(record(server, "like", PROPOSAL, id, title, ApiServer.text(upvoter.getAsJsonObject(), "time")));
                }
            }
        }
        for (JsonObject activity : attended(server, deputyID)) {
            records.add(record(server, "attend", ACTIVITY, ApiServer.text(activity, "id"), ApiServer.text(activity, "activityName"),
                    ApiServer.text(activity, "startTime")));
        }
        String userName = ApiServer.text(deputy, "userID");
        if (!userName.isEmpty() && server.data.has("liveness")) {
            for (JsonElement element : server.data.getAsJsonArray("liveness")) {
                JsonObject liveness = element.getAsJsonObject();
                int type = liveness.get("livenessType").getAsInt();
                if (ApiServer.text(liveness, "userName").equals(userName) && (type == LIKE || type == READ)) {
                    int bizType = liveness.get("bizType").getAsInt();
                    String bizID = ApiServer.text(liveness, "bizID");
                    records.add(record(server, type == LIKE ? "like" : "read", bizType, bizID, title(server, bizType, bizID),
                            ApiServer.text(liveness, "time")));
                }
            }
        }
        records.sort(Comparator.comparing((JsonObject record) -> ApiServer.text(record, "time")).reversed());
        return records;
    }

    /** The activities the deputy signed in to. */
    private static List<JsonObject> attended(ApiServer server, String deputyID) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonObject("activities").getAsJsonArray("items")) {
            for (JsonElement person : element.getAsJsonObject().getAsJsonArray("deputies")) {
                if (ApiServer.text(person.getAsJsonObject(), "deputyID").equals(deputyID)
                        && person.getAsJsonObject().get("attendStatus").getAsInt() == 2) {
                    found.add(element.getAsJsonObject());
                }
            }
        }
        return found;
    }

    private static int points(List<JsonObject> records) {
        int points = 0;
        for (JsonObject record : records) {
            points += record.get("points").getAsInt();
        }
        return points;
    }

    /** The points of the records of the last seven days, today included. */
    private static int lastSevenDays(List<JsonObject> records) {
        String since = LocalDate.now().minusDays(6).toString();
        int points = 0;
        for (JsonObject record : records) {
            if (ApiServer.text(record, "time").compareTo(since) >= 0) {
                points += record.get("points").getAsInt();
            }
        }
        return points;
    }

    /** The likes that others gave the proposals the deputy led. */
    private static int likesTaken(ApiServer server, JsonObject deputy) {
        int likes = 0;
        for (JsonElement element : server.data.getAsJsonObject("proposal").getAsJsonArray("proposals")) {
            JsonObject proposal = element.getAsJsonObject();
            if (ApiServer.text(proposal.getAsJsonObject("leader"), "id").equals(ApiServer.text(deputy, "deputyID"))) {
                likes += proposal.getAsJsonArray("upvoters").size();
            }
        }
        return likes;
    }

    private static JsonObject currentYear(ApiServer server) {
        for (JsonElement element : resumption(server).getAsJsonArray("termYears")) {
            if (element.getAsJsonObject().has("current")) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no current term year");
    }

    /** The header of a deputy's duty profile (and of the mine page): who, the group, likes and liveness. */
    private static JsonElement ownerInfo(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject deputy = deputy(server, request, token);
        JsonObject own = own(server, token);
        List<JsonObject> records = livenessOf(server, deputy);
        JsonObject station = server.find("stations", "contactStationID", ApiServer.text(deputy, "contactStationID"));
        JsonObject info = new JsonObject();
        info.addProperty("name", ApiServer.text(deputy, "deputyName"));
        info.add("headerImg", deputy.get("headerImg"));
        info.add("identifier", deputy.get("identifier"));
        info.add("phone", deputy.get("phone"));
        info.addProperty("groupName", station == null ? "" : ApiServer.text(station, "contactStationName"));
        info.addProperty("job", ApiServer.text(deputy, "workPlace"));
        info.addProperty("deputyCodeText", "代表证号：" + ApiServer.text(deputy, "deputyCode"));
        info.addProperty("totalScore", String.valueOf(points(records)));
        info.addProperty("sevenDayText", "近7日活跃度+" + lastSevenDays(records));
        info.addProperty("getUpvoteAllCount", likesTaken(server, deputy));
        info.addProperty("ownerType", OWNER_DEPUTY);
        info.addProperty("isShowFileInfo", true);
        info.addProperty("allowUpdate", deputy == own);
        info.add("deputyTermID", deputy.get("deputyTermID"));
        info.add("termYearID", currentYear(server).get("id"));
        return server.withUrls(info);
    }

    /** A page of the deputy's footprint (the owner's, or the caller's for none). */
    private static JsonElement footprint(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject deputy = deputy(server, request, token);
        JsonArray rows = new JsonArray();
        for (JsonObject record : livenessOf(server, deputy)) {
            JsonObject kind = kind(server, ApiServer.text(record, "kind"));
            String time = ApiServer.text(record, "time");
            JsonObject item = new JsonObject();
            item.add("bizID", record.get("bizID"));
            item.add("bizType", record.get("bizType"));
            item.addProperty("mediaType", 0);
            item.add("title", record.get("title"));
            item.add("iconPath", kind.get("iconPath"));
            item.addProperty("year", time.substring(0, 4));
            item.addProperty("monthDate", time.substring(5, 10));
            item.addProperty("livenessType", ApiServer.text(kind, "text") + " +" + record.get("points").getAsInt());
            rows.add(item);
        }
        return ApiServer.page(server.withUrls(rows).getAsJsonArray(), request);
    }

    /** A ranked row: place (shared by equal points), photo, name and points. */
    private static JsonObject rankRow(String ownerID, String name, String img, int place, int points, boolean self) {
        JsonObject row = new JsonObject();
        row.addProperty("ownerID", ownerID);
        row.addProperty("deputyName", name);
        row.addProperty("deputyImg", img);
        row.addProperty("scoreNum", place);
        row.addProperty("totalScore", String.valueOf(points));
        row.addProperty("isSelf", self);
        row.addProperty("isEstimate", false);
        row.addProperty("isShowHead", false);
        return row;
    }

    /**
     * The liveness ranking of the request's user type, highest first: every deputy (the first
     * fifty), the deputies of the caller's contact station, or the organisers of activities by the
     * deputies signed in to them. A deputy caller's own place comes first, marked as the head.
     */
    private static JsonElement rank(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject own = own(server, token);
        int userType = request.has("userType") ? request.get("userType").getAsInt() : RANK_DEPUTIES;
        JsonArray rows = new JsonArray();
        if (userType == RANK_ORGANISERS) {
            List<Object[]> units = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonObject("activities").getAsJsonArray("units")) {
                JsonObject unit = element.getAsJsonObject();
                int points = 0;
                for (JsonElement activity : server.data.getAsJsonObject("activities").getAsJsonArray("items")) {
                    if (activity.getAsJsonObject().getAsJsonArray("activityUnitList").contains(unit.get("value"))) {
                        for (JsonElement person : activity.getAsJsonObject().getAsJsonArray("deputies")) {
                            if (person.getAsJsonObject().get("attendStatus").getAsInt() == 2) {
                                points += kind(server, "attend").get("points").getAsInt();
                            }
                        }
                    }
                }
                units.add(new Object[]{unit, points});
            }
            units.sort((a, b) -> (int) b[1] - (int) a[1]);
            for (int i = 0; i < units.size(); i++) {
                JsonObject unit = (JsonObject) units.get(i)[0];
                int points = (int) units.get(i)[1];
                rows.add(rankRow(ApiServer.text(unit, "value"), ApiServer.text(unit, "text"), "", place(units, i), points, false));
            }
            return rows;
        }
        if (userType == RANK_GROUP && own == null) {
            throw new ApiServer.Refused("仅人大代表可查看小组排名！");
        }
        List<Object[]> deputies = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("deputies")) {
            JsonObject deputy = element.getAsJsonObject();
            if (userType != RANK_GROUP || ApiServer.text(deputy, "contactStationID").equals(ApiServer.text(own, "contactStationID"))) {
                deputies.add(new Object[]{deputy, points(livenessOf(server, deputy))});
            }
        }
        deputies.sort((a, b) -> (int) b[1] - (int) a[1]);
        int shown = userType == RANK_DEPUTIES ? Math.min(TOP, deputies.size()) : deputies.size();
        for (int i = 0; i < deputies.size(); i++) {
            JsonObject deputy = (JsonObject) deputies.get(i)[0];
            JsonObject row = rankRow(ApiServer.text(deputy, "ownerID"), ApiServer.text(deputy, "deputyName"), ApiServer.text(deputy, "compressHeaderImg"),
                    place(deputies, i), (int) deputies.get(i)[1], deputy == own);
            if (deputy == own) {
                JsonObject head = row.deepCopy();
                head.addProperty("isShowHead", true);
                head.addProperty("titleLeft", "我的排名");
                rows.add(head);
            }
            if (i < shown) {
                rows.add(row);
            }
        }
        if (userType == RANK_DEPUTIES) {
            // the city-wide tab takes its title from the first row
            for (JsonElement row : rows) {
                row.getAsJsonObject().addProperty("titleRight", "全市代表前" + shown + "名");
            }
        }
        return server.withUrls(rows);
    }

    /** The place of the i-th of a list sorted by points (its second field): equal points, equal place. */
    private static int place(List<Object[]> sorted, int i) {
        int place = i;
        while (place > 0 && ((int) sorted.get(place - 1)[1]) == (int) sorted.get(i)[1]) {
            place--;
        }
        return place + 1;
    }

    // ---- duty archives ----

    private static JsonObject termYear(ApiServer server, String id) {
        for (JsonElement element : resumption(server).getAsJsonArray("termYears")) {
            if (ApiServer.text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return currentYear(server);
    }

    /** The deputy of the term id, or the caller's own for none. */
    private static JsonObject deputyOfTerm(ApiServer server, String deputyTermID, String token) throws ApiServer.Refused {
        JsonObject deputy = isSet(deputyTermID) ? server.find("deputies", "deputyTermID", deputyTermID) : own(server, token);
        if (deputy == null) {
            throw new ApiServer.Refused(isSet(deputyTermID) ? "未找到代表信息！" : "仅人大代表有履职档案！");
        }
        return deputy;
    }

    /**
     * The archive groups of the deputy for the term year (the current one for none): the proposal
     * entries of the year with the proposals naming them that the deputy led or co-signed, and an
     * entry for each activity type with the activities of the year the deputy signed in to.
     */
    private static JsonArray archiveGroups(ApiServer server, JsonObject deputy, JsonObject year) {
        String deputyID = ApiServer.text(deputy, "deputyID");
        String yearNum = year.get("yearNum").getAsString();
        JsonArray groups = new JsonArray();
        for (JsonElement element : resumption(server).getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonArray entries = new JsonArray();
            if (category.get("isProposal").getAsBoolean()) {
                for (JsonElement entry : resumption(server).getAsJsonArray("entries")) {
                    JsonObject of = entry.getAsJsonObject();
                    if (ApiServer.text(of, "categoryID").equals(ApiServer.text(category, "id")) && ApiServer.text(of, "termYearID").equals(ApiServer.text(year, "id"))) {
                        int count = 0;
                        for (JsonElement proposal : server.data.getAsJsonObject("proposal").getAsJsonArray("proposals")) {
                            JsonArray ids = proposal.getAsJsonObject().getAsJsonArray("resumptionIDs");
                            if (ids != null && ids.contains(of.get("id")) && names(proposal.getAsJsonObject(), deputyID)) {
                                count++;
                            }
                        }
                        entries.add(archiveItem(ApiServer.text(of, "id"), ApiServer.text(of, "content"), count, true, category));
                    }
                }
            } else {
                for (JsonElement type : server.data.getAsJsonObject("activities").getAsJsonArray("types")) {
                    int count = 0;
                    for (JsonObject activity : attended(server, deputyID)) {
                        if (activity.getAsJsonArray("activityTypeList").contains(type.getAsJsonObject().get("value"))
                                && ApiServer.text(activity, "startTime").startsWith(yearNum)) {
                            count++;
                        }
                    }
                    entries.add(archiveItem(ApiServer.text(type.getAsJsonObject(), "value"), ApiServer.text(type.getAsJsonObject(), "text"), count, false, category));
                }
            }
            JsonObject group = new JsonObject();
            group.add("id", category.get("id"));
            group.add("categoryName", category.get("categoryName"));
            group.add("resumptionList", entries);
            groups.add(group);
        }
        return groups;
    }

    private static boolean names(JsonObject proposal, String deputyID) {
        if (ApiServer.text(proposal.getAsJsonObject("leader"), "id").equals(deputyID)) {
            return true;
        }
        for (JsonElement joint : proposal.getAsJsonArray("joints")) {
            if (ApiServer.text(joint.getAsJsonObject(), "id").equals(deputyID)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject archiveItem(String id, String content, int count, boolean isProposal, JsonObject category) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("content", content);
        item.addProperty("count", count);
        item.addProperty("isProposal", isProposal);
        item.add("resumptionCategoryID", category.get("id"));
        return item;
    }

    private static JsonElement archives(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject deputy = deputyOfTerm(server, ApiServer.text(request, "deputyTermID"), token);
        return archiveGroups(server, deputy, termYear(server, ApiServer.text(request, "termYearID")));
    }

    /** The deputies of the caller's region with the number of their archive records in the term year. */
    private static JsonElement archiveDeputies(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        String regionID = ApiServer.text(ApiServer.loggedIn(server.switchedRoles, token), "regionID");
        JsonObject year = termYear(server, ApiServer.text(request, "termYearID"));
        JsonArray rows = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("deputies")) {
            JsonObject deputy = element.getAsJsonObject();
            if (!within(server, ApiServer.text(deputy, "regionID"), regionID)) {
                continue;
            }
            int count = 0;
            for (JsonElement group : archiveGroups(server, deputy, year)) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("resumptionList")) {
                    count += item.getAsJsonObject().get("count").getAsInt();
                }
            }
            JsonObject row = new JsonObject();
            row.add("id", deputy.get("deputyTermID"));
            row.add("deputyName", deputy.get("deputyName"));
            row.add("compressHeaderImg", deputy.get("compressHeaderImg"));
            row.addProperty("resumptionCount", count);
            rows.add(row);
        }
        return server.withUrls(rows);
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

    // ---- the assessment ----

    private static boolean assessed(ApiServer server, JsonObject deputy) {
        return deputy != null && estimate(server).getAsJsonArray("deputyIDs").contains(deputy.get("deputyID"));
    }

    private static JsonObject first(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            if (ApiServer.text(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The deputy's assessment items of the year as the score page reads them: each item with its
     * scored records (the self-evaluation item with the deputy's own scores), at most its maximum.
     */
    private static JsonArray scoreGroups(ApiServer server, JsonObject deputy) {
        JsonObject estimate = estimate(server);
        JsonArray groups = new JsonArray();
        for (JsonElement element : estimate.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonArray details = new JsonArray();
            double sum = 0;
            if (item.has("self")) {
                for (JsonElement self : estimate.getAsJsonArray("selfEstimates")) {
                    JsonObject own = self.getAsJsonObject();
                    if (ApiServer.text(own, "deputyID").equals(ApiServer.text(deputy, "deputyID")) && own.get("year").equals(estimate.get("year"))) {
                        JsonObject selfItem = first(estimate.getAsJsonArray("selfItems"), "id", ApiServer.text(own, "itemID"));
                        details.add(scoreItem(deputy, own, ApiServer.text(own, "itemID"), ApiServer.text(selfItem, "title") + "：" + ApiServer.text(own, "remark"),
                                own.get("selfScore").getAsDouble()));
                        sum += own.get("selfScore").getAsDouble();
                    }
                }
            } else {
                for (JsonElement recorded : estimate.getAsJsonArray("records")) {
                    JsonObject record = recorded.getAsJsonObject();
                    JsonObject rule = first(estimate.getAsJsonArray("rules"), "id", ApiServer.text(record, "ruleID"));
                    if (ApiServer.text(record, "deputyID").equals(ApiServer.text(deputy, "deputyID")) && record.get("year").equals(estimate.get("year"))
                            && ApiServer.text(rule, "itemID").equals(ApiServer.text(item, "id"))) {
                        details.add(scoreItem(deputy, record, ApiServer.text(rule, "id"), ApiServer.text(record, "remark"), record.get("score").getAsDouble()));
                        sum += record.get("score").getAsDouble();
                    }
                }
            }
            JsonObject group = new JsonObject();
            group.add("id", item.get("id"));
            group.add("itemTitle", item.get("itemTitle"));
            group.add("itemSortDesc", item.get("itemSortDesc"));
            group.add("rules", item.get("rules"));
            group.addProperty("finalScore", Math.min(sum, item.get("maxScore").getAsDouble()));
            group.add("detailList", details);
            groups.add(group);
        }
        return groups;
    }

    private static JsonObject scoreItem(JsonObject deputy, JsonObject record, String ruleID, String remark, double score) {
        JsonObject item = new JsonObject();
        item.add("id", record.get("id"));
        item.add("ownerID", deputy.get("ownerID"));
        item.addProperty("estimateRuleID", ruleID);
        item.add("estimateDeputyItemID", record.get("id"));
        item.addProperty("score", score);
        item.addProperty("remark", remark);
        return item;
    }

    private static double total(JsonArray groups) {
        double total = 0;
        for (JsonElement group : groups) {
            total += group.getAsJsonObject().get("finalScore").getAsDouble();
        }
        return total;
    }

    private static String level(ApiServer server, double total) {
        for (JsonElement element : estimate(server).getAsJsonArray("levels")) {
            if (total >= element.getAsJsonObject().get("minScore").getAsDouble()) {
                return ApiServer.text(element.getAsJsonObject(), "text");
            }
        }
        return "";
    }

    /** The assessed deputies by total score, highest first, as ranked rows. */
    private static JsonArray estimateRows(ApiServer server, JsonObject own) {
        List<Object[]> scored = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("deputies")) {
            if (assessed(server, element.getAsJsonObject())) {
                scored.add(new Object[]{element.getAsJsonObject(), total(scoreGroups(server, element.getAsJsonObject()))});
            }
        }
        scored.sort((a, b) -> Double.compare((double) b[1], (double) a[1]));
        JsonArray rows = new JsonArray();
        for (int i = 0; i < scored.size(); i++) {
            JsonObject deputy = (JsonObject) scored.get(i)[0];
            int place = i;
            while (place > 0 && (double) scored.get(place - 1)[1] == (double) scored.get(i)[1]) {
                place--;
            }
            JsonObject row = rankRow(ApiServer.text(deputy, "ownerID"), ApiServer.text(deputy, "deputyName"), ApiServer.text(deputy, "compressHeaderImg"),
                    place + 1, 0, deputy == own);
            row.addProperty("totalScore", score((double) scored.get(i)[1]));
            row.addProperty("isEstimate", true);
            rows.add(row);
        }
        return server.withUrls(rows).getAsJsonArray();
    }

    /** The caller's assessment of the year; for a deputy not assessed (or staff) only that. */
    private static JsonElement scoreDetail(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject own = own(server, token);
        JsonObject estimate = estimate(server);
        JsonObject detail = new JsonObject();
        detail.add("id", estimate.get("id"));
        if (!assessed(server, own)) {
            detail.addProperty("isEstimate", false);
            detail.addProperty("finalEstimateLevelStr", estimate.get("year").getAsString() + "年度未列入评估");
            return detail;
        }
        JsonArray groups = scoreGroups(server, own);
        double total = total(groups);
        int place = 0;
        for (JsonElement row : estimateRows(server, own)) {
            if (row.getAsJsonObject().get("isSelf").getAsBoolean()) {
                place = row.getAsJsonObject().get("scoreNum").getAsInt();
            }
        }
        detail.addProperty("isEstimate", true);
        detail.addProperty("scoreNum", place);
        detail.addProperty("totalScore", score(total));
        detail.add("itemList", groups);
        detail.add("deputyImg", own.get("headerImg"));
        detail.add("deputyName", own.get("deputyName"));
        detail.add("deputyTermID", own.get("deputyTermID"));
        detail.addProperty("autoEstimateLevelStr", level(server, total));
        detail.addProperty("finalEstimateLevelStr", level(server, total));
        detail.add("canExceed", estimate.get("canExceed"));
        detail.addProperty("isSelf", true);
        detail.add("estimateMaxScore", estimate.get("maxScore"));
        detail.add("estimateMinScore", estimate.get("minScore"));
        return server.withUrls(detail);
    }

    /** A scored record's details: when, what it was scored for and the remark. */
    private static JsonElement scoreRecord(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        ApiServer.loggedIn(server.users, token);
        JsonObject estimate = estimate(server);
        String id = ApiServer.text(request, "estimateDeputyItemID");
        JsonObject desc = new JsonObject();
        JsonObject record = first(estimate.getAsJsonArray("records"), "id", id);
        if (record != null) {
            JsonObject rule = first(estimate.getAsJsonArray("rules"), "id", ApiServer.text(record, "ruleID"));
            desc.add("detailTime", record.get("detailTime"));
            desc.addProperty("estimateDesc", ApiServer.text(rule, "text"));
            desc.addProperty("scoreRemark", ApiServer.text(record, "remark") + "，得" + score(record.get("score").getAsDouble()) + "分");
            return desc;
        }
        JsonObject self = first(estimate.getAsJsonArray("selfEstimates"), "id", id);
        if (self == null) {
            throw new ApiServer.Refused("评分记录不存在！");
        }
        JsonObject selfItem = first(estimate.getAsJsonArray("selfItems"), "id", ApiServer.text(self, "itemID"));
        desc.add("detailTime", self.get("time"));
        desc.addProperty("estimateDesc", ApiServer.text(selfItem, "title") + "：" + ApiServer.text(selfItem, "question"));
        desc.addProperty("scoreRemark", "自评" + score(self.get("selfScore").getAsDouble()) + "分。" + ApiServer.text(self, "remark"));
        return desc;
    }

    private static JsonElement estimateRanking(ApiServer server, String token) throws ApiServer.Refused {
        return estimateRows(server, own(server, token));
    }

    /** The ranking with the links the caller may use and, for an assessed deputy, its own place. */
    private static JsonElement estimateCharts(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject own = own(server, token);
        JsonArray rows = estimateRows(server, own);
        JsonObject charts = new JsonObject();
        charts.addProperty("isShowEstimateDoc", !ApiServer.text(estimate(server), "docPath").isEmpty());
        charts.addProperty("isShowEstimateDetail", own != null);
        charts.addProperty("isShowMineInHead", assessed(server, own));
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get("isSelf").getAsBoolean()) {
                charts.add("mine", row);
            }
        }
        charts.add("list", rows);
        return charts;
    }

    private static JsonObject assessedCaller(ApiServer server, String token, String bizID) throws ApiServer.Refused {
        JsonObject own = own(server, token);
        if (!assessed(server, own)) {
            throw new ApiServer.Refused("您非列入评估对象，无法评估！");
        }
        if (bizID != null && !bizID.equals(ApiServer.text(estimate(server), "id"))) {
            throw new ApiServer.Refused("自评不存在！");
        }
        return own;
    }

    /** The self-evaluation items of the to-do's assessment, with the caller's earlier answers. */
    private static JsonElement selfItems(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject own = assessedCaller(server, token, ApiServer.text(request, "bizID"));
        JsonObject estimate = estimate(server);
        JsonArray items = new JsonArray();
        for (JsonElement element : estimate.getAsJsonArray("selfItems")) {
            JsonObject selfItem = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", selfItem.get("id"));
            item.add("title", selfItem.get("title"));
            item.add("question", selfItem.get("question"));
            item.addProperty("score", "评分范围：" + score(selfItem.get("minScore").getAsDouble()) + "～" + score(selfItem.get("maxScore").getAsDouble()) + "分");
            item.add("maxScore", selfItem.get("maxScore"));
            item.add("minScore", selfItem.get("minScore"));
            item.addProperty("hasMaxScore", true);
            item.addProperty("hasMinScore", true);
            for (JsonElement self : estimate.getAsJsonArray("selfEstimates")) {
                if (ApiServer.text(self.getAsJsonObject(), "deputyID").equals(ApiServer.text(own, "deputyID"))
                        && ApiServer.text(self.getAsJsonObject(), "itemID").equals(ApiServer.text(selfItem, "id"))) {
                    item.add("remark", self.getAsJsonObject().get("remark"));
                    item.add("selfScore", self.getAsJsonObject().get("selfScore"));
                }
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Stores the caller's self-evaluation of the year in place of an earlier one: every item once,
     * each score within the item's range. The role's self-evaluation to-do is done.
     */
    private static JsonElement saveSelfEstimate(ApiServer server, JsonObject request, String token) throws ApiServer.Refused {
        JsonObject own = assessedCaller(server, token, null);
        JsonObject estimate = estimate(server);
        JsonArray answers = request.has("selfEstimate") ? request.getAsJsonArray("selfEstimate") : new JsonArray();
        JsonArray stored = new JsonArray();
        for (JsonElement element : estimate.getAsJsonArray("selfItems")) {
            JsonObject selfItem = element.getAsJsonObject();
            JsonObject answer = first(answers, "id", ApiServer.text(selfItem, "id"));
            if (answer == null || !answer.has("selfScore")) {
                throw new ApiServer.Refused("请完成" + ApiServer.text(selfItem, "title") + "的自评！");
            }
            double selfScore = answer.get("selfScore").getAsDouble();
            if (selfScore > selfItem.get("maxScore").getAsDouble()) {
                throw new ApiServer.Refused(ApiServer.text(selfItem, "title") + "评分不能超过" + score(selfItem.get("maxScore").getAsDouble()));
            }
            if (selfScore < selfItem.get("minScore").getAsDouble()) {
                throw new ApiServer.Refused(ApiServer.text(selfItem, "title") + "评分不能低于" + score(selfItem.get("minScore").getAsDouble()));
            }
            JsonObject self = new JsonObject();
            self.addProperty("id", ApiServer.text(own, "deputyID") + "-" + ApiServer.text(selfItem, "id"));
            self.add("deputyID", own.get("deputyID"));
            self.add("year", estimate.get("year"));
            self.add("itemID", selfItem.get("id"));
            self.addProperty("selfScore", selfScore);
            self.addProperty("remark", ApiServer.text(answer, "remark"));
            self.addProperty("time", now());
            stored.add(self);
        }
        JsonArray kept = new JsonArray();
        for (JsonElement self : estimate.getAsJsonArray("selfEstimates")) {
            if (!(ApiServer.text(self.getAsJsonObject(), "deputyID").equals(ApiServer.text(own, "deputyID")) && self.getAsJsonObject().get("year").equals(estimate.get("year")))) {
                kept.add(self);
            }
        }
        kept.addAll(stored);
        estimate.add("selfEstimates", kept);
        TodoRoutes.done(server, token, ApiServer.text(estimate, "id"), TODO_SELF_ESTIMATE);
        return null;
    }

    // ---- my activeness page ----

    /** The caller's activeness: points, the last seven days, the place among all deputies and the records. */
    private static String scorePage(ApiServer server, String token) throws ApiServer.Refused {
        JsonObject own = own(server, token);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>我的活跃度</title></head><body>");
        if (own == null) {
            return html.append("<p>仅人大代表有活跃度。</p></body></html>").toString();
        }
        List<JsonObject> records = livenessOf(server, own);
        int place = 0;
        for (JsonElement row : rank(server, new JsonObject(), token).getAsJsonArray()) {
            if (row.getAsJsonObject().get("isShowHead").getAsBoolean()) {
                place = row.getAsJsonObject().get("scoreNum").getAsInt();
            }
        }
        html.append("<h2>").append(ApiServer.text(own, "deputyName")).append("</h2>")
                .append("<p>活跃度 <b>").append(points(records)).append("</b>，近7日+").append(lastSevenDays(records))
                .append("，全市代表第").append(place).append("名</p>")
                .append("<p><a href=\"javascript:Android.gotoDeputyRank()\">代表活跃度排行</a> · <a href=\"javascript:Android.gotoOrzRank()\">组织活跃度排行</a>")
                .append(" · <a href='javascript:Android.gotoResumptionArchives(JSON.stringify({userID: \"").append(ApiServer.text(own, "userID"))
                .append("\", ownerID: \"").append(ApiServer.text(own, "ownerID")).append("\"}))'>我的履职档案</a></p><table>");
        for (JsonObject record : records) {
            html.append("<tr><td>").append(ApiServer.text(record, "time")).append("</td><td>").append(ApiServer.text(kind(server, ApiServer.text(record, "kind")), "text"))
                    .append("</td><td>").append(ApiServer.text(record, "title")).append("</td><td>+").append(record.get("points").getAsInt()).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }
}
