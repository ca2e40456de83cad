/*
 * Part of the backend stand-in (see ApiServer): proposals and suggestions (议案建议) from the
 * "proposal" data set of data.json. The drop-downs (terms, meetings, statuses, types,
 * organisations), the role's proposal menu, the lists by kind with the filter, a proposal's detail
 * (process, base info, handling units, evaluations, signatures, handling progress, face-to-face
 * talks and the units' reply pages), a new proposal with its co-signers' signature to-dos and their
 * signatures, likes, and the deputy's and the face-to-face evaluations, which move their to-dos to
 * the done list. The caller is the deputy that the logged-in user's "deputyID" names.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class ProposalRoutes {
    private static final String PROPOSAL = "/api/ProposalManage/Proposal/";
    private static final String TODO = "/api/AggregatedManage/AggrToDo/";
    /** LivenessRequest's business type of a proposal. */
    private static final int LIKED_PROPOSAL = 11;

    static void register(ApiServer server) {
        JsonObject set = server.data.getAsJsonObject("proposal");
        route(server, set, "/api/DropDown/GetTermList", (request, caller) -> set.get("terms"));
        route(server, set, "/api/DropDown/GetTermMeetingList", (request, caller) -> meetings(set, ApiServer.text(request, "termID")));
        route(server, set, "/api/DropDown/GetProposalStatusList", (request, caller) -> set.get("statuses"));
        route(server, set, "/api/DropDown/GetOrganizationList", (request, caller) -> set.get("organizations"));
        route(server, set, PROPOSAL + "GetProposalTypeDrop", (request, caller) -> set.get("types"));
        route(server, set, PROPOSAL + "GetMeetTypeModel", (request, caller) -> meetType(set, caller));
        server.route(PROPOSAL + "GetProposalRoleMenu", (request, token) -> {
            caller(server, set, token);
            JsonElement menu = ApiServer.loggedIn(server.switchedRoles, token).get("proposalMenu");
            return menu == null ? new JsonArray() : server.withUrls(menu);
        });
        route(server, set, PROPOSAL + "GetProposalPage", (request, caller) -> list(set, caller, request));
        server.route("/api/ResumptionManage/Resumption/GetProposalDetail", (request, token) -> ofResumption(server, set, token, request));
        route(server, set, PROPOSAL + "GetProposalProcess", (request, caller) -> process(set, caller, proposal(set, request)));
        route(server, set, PROPOSAL + "GetProposalDetailForBase", (request, caller) -> baseInfo(server, proposal(set, request)));
        route(server, set, PROPOSAL + "GetProposalDetailForCase", (request, caller) -> units(proposal(set, request)));
        route(server, set, PROPOSAL + "GetProposalDetailForLast", (request, caller) -> proposal(set, request).get("evaluations"));
        route(server, set, PROPOSAL + "GetSignatureUrlList", (request, caller) -> server.withUrls(proposal(set, request).get("signatures")));
        route(server, set, PROPOSAL + "GetPaperSignatureUrlList", (request, caller) -> server.withUrls(proposal(set, request).get("paperSignatures")));
        route(server, set, PROPOSAL + "GetProposalSituationPage", (request, caller) ->
                ApiServer.page(server.withUrls(unit(set, request)[1].get("situations")).getAsJsonArray(), request));
        route(server, set, PROPOSAL + "GetProposalFaceToFacePage", (request, caller) -> faceToFacePage(set, request));
        server.route(PROPOSAL + "SaveProposal", (request, token) -> save(server, set, caller(server, set, token), request));
        server.ownLikes.put(LIKED_PROPOSAL, (request, token) -> like(set, caller(server, set, token), request));
        route(server, set, TODO + "EvaluationList", (request, caller) -> evaluationList(set, caller, request));
        server.route(TODO + "SaveDeputyEvaluate", (request, token) -> saveDeputyEvaluate(server, set, token, request));
        route(server, set, TODO + "FaceToFaceList", (request, caller) -> faceToFaceList(set, caller, request));
        server.route(TODO + "SaveFaceEvaluate", (request, token) -> saveFaceEvaluate(server, set, token, request));
        server.webPage("/api/ProposalManage/ProposalHtmlView/Reply", address -> reply(set, address));
    }

    /** Answers a path from the request and the caller's deputy. */
    private interface DeputyRoute {
        JsonElement answer(JsonObject request, JsonObject caller) throws ApiServer.Refused;
    }

    private static void route(ApiServer server, JsonObject set, String path, DeputyRoute route) {
        server.route(path, (request, token) -> route.answer(request, caller(server, set, token)));
    }

    /** The deputy of the logged-in user who has chosen a role; users that are no deputy are refused. */
    private static JsonObject caller(ApiServer server, JsonObject set, String token) throws ApiServer.Refused {
        JsonObject deputy = reader(server, set, token);
        if (!deputy.has("id")) {
            throw new ApiServer.Refused("仅人大代表可使用议案建议！");
        }
        return deputy;
    }

    /** The deputy of the logged-in user who has chosen a role, or for a user that is no deputy (staff) an empty one. */
    private static JsonObject reader(ApiServer server, JsonObject set, String token) throws ApiServer.Refused {
        JsonObject user = ApiServer.loggedIn(server.users, token);
        ApiServer.loggedIn(server.switchedRoles, token);
        JsonObject deputy = first(set.getAsJsonArray("deputies"), "id", ApiServer.text(user, "deputyID"));
        return deputy != null ? deputy : new JsonObject();
    }

    private static JsonObject first(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            if (ApiServer.text(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray meetings(JsonObject set, String termID) {
        JsonArray meetings = new JsonArray();
        for (JsonElement meeting : set.getAsJsonArray("meetings")) {
            if (ApiServer.text(meeting.getAsJsonObject(), "termID").equals(termID)) {
                meetings.add(meeting);
            }
        }
        return meetings;
    }

    /** The current meeting's settings for a new proposal, led by the caller. */
    private static JsonObject meetType(JsonObject set, JsonObject caller) {
        JsonObject meetType = set.getAsJsonObject("meetType").deepCopy();
        meetType.addProperty("leadID", ApiServer.text(caller, "id"));
        meetType.addProperty("leadName", ApiServer.text(caller, "deputyName"));
        return meetType;
    }

    /** The proposal that the request's proposalID names, or a refusal. */
    private static JsonObject proposal(JsonObject set, JsonObject request) throws ApiServer.Refused {
        return proposal(set, ApiServer.text(request, "proposalID"));
    }

    private static JsonObject proposal(JsonObject set, String proposalID) throws ApiServer.Refused {
        JsonObject proposal = first(set.getAsJsonArray("proposals"), "proposalID", proposalID);
        if (proposal == null) {
            throw new ApiServer.Refused("议案建议不存在！");
        }
        return proposal;
    }

    /** The proposal and the handling unit that the id (or a page request's) names, or a refusal. */
    private static JsonObject[] unit(JsonObject set, String unitID) throws ApiServer.Refused {
        for (JsonElement proposal : set.getAsJsonArray("proposals")) {
            JsonObject unit = first(proposal.getAsJsonObject().getAsJsonArray("units"), "proposalAssignOrgID", unitID);
            if (unit != null) {
                return new JsonObject[]{proposal.getAsJsonObject(), unit};
            }
        }
        throw new ApiServer.Refused("承办单位不存在！");
    }

    private static JsonObject[] unit(JsonObject set, JsonObject pageRequest) throws ApiServer.Refused {
        return unit(set, ApiServer.text(pageRequest, "proposalAssignOrgID"));
    }

    private static boolean isDeputyOf(JsonObject proposal, JsonObject deputy) {
        String id = ApiServer.text(deputy, "id");
        if (ApiServer.text(proposal.getAsJsonObject("leader"), "id").equals(id)) {
            return true;
        }
        return first(proposal.getAsJsonArray("joints"), "id", id) != null;
    }

    private static boolean ofDelegation(JsonObject set, JsonObject proposal, JsonObject deputy) {
        JsonObject leader = first(set.getAsJsonArray("deputies"), "id", ApiServer.text(proposal.getAsJsonObject("leader"), "id"));
        return leader != null && ApiServer.text(leader, "delegation").equals(ApiServer.text(deputy, "delegation"));
    }

    /** Whether the proposal belongs to the list of the kind (the screen's AppFuncType) for the caller. */
    private static boolean ofKind(JsonObject set, int kind, JsonObject proposal, JsonObject caller) {
        int type = proposal.get("proposalType").getAsInt();
        int meetType = proposal.get("meetType").getAsInt();
        switch (kind) {
            case 258:
                return proposal.get("important").getAsBoolean();
            case 259:
                return proposal.get("excellent").getAsBoolean();
            case 261:
                return meetType == 101 && type == 101;
            case 262:
                return meetType == 101 && type == 201;
            case 263:
                return meetType == 201 && type == 101;
            case 264:
                return meetType == 201 && type == 201;
            case 275:
                return isDeputyOf(proposal, caller);
            case 292:
                return isDeputyOf(proposal, caller) && type == 201;
            case 293:
                return isDeputyOf(proposal, caller) && type == 101;
            case 288:
                return ofDelegation(set, proposal, caller);
            case 290:
                return ofDelegation(set, proposal, caller) && type == 201;
            case 291:
                return ofDelegation(set, proposal, caller) && type == 101;
            default:
                // the proposal home (257) and the list with the add button (289): all of them
                return true;
        }
    }

    private static int number(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() && !ApiServer.text(object, key).isEmpty() ? object.get(key).getAsInt() : 0;
    }

    /**
     * A page of the list of the filter's kind, narrowed by its keyword, term, meeting, property and
     * status. A page request carries its query's fields beside offset and limit.
     */
    private static JsonObject list(JsonObject set, JsonObject caller, JsonObject filter) {
        String keyword = ApiServer.text(filter, "keyword");
        JsonArray rows = new JsonArray();
        for (JsonElement element : set.getAsJsonArray("proposals")) {
            JsonObject proposal = element.getAsJsonObject();
            if (ofKind(set, number(filter, "appFuncType"), proposal, caller)
                    && (keyword.isEmpty() || ApiServer.text(proposal, "proposalTitle").contains(keyword) || ApiServer.text(proposal, "proposalCode").contains(keyword))
                    && (ApiServer.text(filter, "termID").isEmpty() || ApiServer.text(filter, "termID").equals(ApiServer.text(proposal, "termID")))
                    && (ApiServer.text(filter, "termMeetingID").isEmpty() || ApiServer.text(filter, "termMeetingID").equals(ApiServer.text(proposal, "termMeetingID")))
                    && (number(filter, "proposalType") == 0 || number(filter, "proposalType") == number(proposal, "proposalType"))
                    && (number(filter, "proposalStatus") == 0 || number(filter, "proposalStatus") == number(proposal, "proposalStatus"))) {
                rows.add(listItem(set, proposal, caller));
            }
        }
        return ApiServer.page(rows, filter);
    }

    /**
     * The proposals that count toward a duty-archive entry (their "resumptionIDs" hold its id) and
     * that the deputy of the term (the caller, for none) led or co-signed. Anyone reads a deputy's
     * archive (staff too); one's own takes a deputy.
     */
    private static JsonObject ofResumption(ApiServer server, JsonObject set, String token, JsonObject request) throws ApiServer.Refused {
        JsonObject termDeputy = server.find("deputies", "deputyTermID", ApiServer.text(request, "deputyTermID"));
        JsonObject caller = termDeputy != null ? reader(server, set, token) : caller(server, set, token);
        JsonObject deputy = termDeputy != null ? first(set.getAsJsonArray("deputies"), "id", ApiServer.text(termDeputy, "deputyID")) : caller;
        JsonArray rows = new JsonArray();
        for (JsonElement element : set.getAsJsonArray("proposals")) {
            JsonObject proposal = element.getAsJsonObject();
            JsonArray entries = proposal.getAsJsonArray("resumptionIDs");
            if (entries != null && request.has("resumptionID") && entries.contains(request.get("resumptionID"))
                    && deputy != null && isDeputyOf(proposal, deputy)) {
                rows.add(listItem(set, proposal, caller));
            }
        }
        return ApiServer.page(rows, request);
    }

    private static String statusText(JsonObject set, int status) {
        JsonObject entry = first(set.getAsJsonArray("statuses"), "value", String.valueOf(status));
        return entry == null ? "" : ApiServer.text(entry, "text");
    }

    /** A row of the lists, as the app's ProposalListItem reads it. */
    private static JsonObject listItem(JsonObject set, JsonObject proposal, JsonObject caller) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"proposalID", "proposalTitle", "proposalCode", "proposalSubmitTime", "manageName1", "manageName2",
                "classificationLV1Name", "classificationLV2Name"}) {
            item.add(key, proposal.get(key));
        }
        item.addProperty("proposalLeader", ApiServer.text(proposal.getAsJsonObject("leader"), "deputyName"));
        String host = "";
        for (JsonElement unit : proposal.getAsJsonArray("units")) {
            if (unit.getAsJsonObject().get("proposalAssignOrgType").getAsInt() == 101) {
                host = ApiServer.text(unit.getAsJsonObject(), "organizationName");
            }
        }
        item.addProperty("proposalHostOrg", host);
        item.addProperty("proposalStatus", ApiServer.text(proposal, "proposalStatus"));
        item.addProperty("proposalStatusStr", statusText(set, number(proposal, "proposalStatus")));
        item.add("livenessAM", liveness(proposal, caller));
        return item;
    }

    /** The likes of a proposal as the app's LivenessAM reads them. */
    private static JsonObject liveness(JsonObject proposal, JsonObject caller) {
        JsonArray upvoters = proposal.getAsJsonArray("upvoters");
        StringBuilder names = new StringBuilder();
        for (JsonElement upvoter : upvoters) {
            names.append(names.length() == 0 ? "" : "、").append(ApiServer.text(upvoter.getAsJsonObject(), "deputyName"));
        }
        JsonObject liveness = new JsonObject();
        liveness.addProperty("bizID", ApiServer.text(proposal, "proposalID"));
        liveness.addProperty("upvoteCount", upvoters.size());
        liveness.addProperty("upvoteNames", names.toString());
        liveness.addProperty("isSelfUpvote", first(upvoters, "id", ApiServer.text(caller, "id")) != null);
        liveness.addProperty("allowUpvote", true);
        return liveness;
    }

    /** The process steps, the ones that the proposal's status has reached passed, and its likes. */
    private static JsonObject process(JsonObject set, JsonObject caller, JsonObject proposal) {
        JsonObject status = first(set.getAsJsonArray("statuses"), "value", ApiServer.text(proposal, "proposalStatus"));
        int passed = status == null ? 0 : number(status, "steps");
        JsonArray steps = new JsonArray();
        JsonArray names = set.getAsJsonArray("steps");
        for (int i = 0; i < names.size(); i++) {
            JsonObject step = new JsonObject();
            step.addProperty("displayNumber", i + 1);
            step.addProperty("displayName", names.get(i).getAsString());
            step.addProperty("isStatus", true);
            step.addProperty("isPass", i < passed);
            steps.add(step);
        }
        JsonObject detail = new JsonObject();
        detail.add("livenessAM", liveness(proposal, caller));
        detail.add("processList", steps);
        return detail;
    }

    /** 基本信息, as the app's ProposalBaseInfo reads it. */
    private static JsonElement baseInfo(ApiServer server, JsonObject proposal) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"proposalTitle", "proposalContent", "firstCheck", "secondCheck", "isDeputyCheckItem", "leader", "joints",
                "isSignatureReceived", "signatureType", "fileList", "picList", "properties", "classificationLV1Name", "classificationLV2Name",
                "proposalExpand"}) {
            info.add(key, proposal.get(key));
        }
        return server.withUrls(info);
    }

    /** 承办情况: the handling units with their contacts and how many progress records and talks each has. */
    private static JsonArray units(JsonObject proposal) {
        JsonArray units = new JsonArray();
        for (JsonElement element : proposal.getAsJsonArray("units")) {
            JsonObject unit = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"proposalAssignOrgID", "proposalAssignOrgType", "organizationName", "contactList"}) {
                item.add(key, unit.get(key));
            }
            item.addProperty("situationCount", unit.getAsJsonArray("situations").size());
            item.addProperty("faceToFaceCount", unit.getAsJsonArray("faceToFaces").size());
            units.add(item);
        }
        return units;
    }

    /** A face-to-face talk with what the app's FaceToFaceInfo and FaceToFaceEvaluate read of its unit. */
    private static JsonObject talk(JsonObject proposal, JsonObject unit, JsonObject record) {
        JsonObject talk = record.deepCopy();
        talk.add("proposalID", proposal.get("proposalID"));
        talk.add("termID", proposal.get("termID"));
        talk.add("proposalAssignOrgID", unit.get("proposalAssignOrgID"));
        talk.add("organizationName", unit.get("organizationName"));
        talk.addProperty("hasAuthForEvaluate", record.get("evaluateType").getAsInt() == 0);
        return talk;
    }

    private static JsonObject faceToFacePage(JsonObject set, JsonObject request) throws ApiServer.Refused {
        JsonObject[] found = unit(set, request);
        JsonArray talks = new JsonArray();
        for (JsonElement record : found[1].getAsJsonArray("faceToFaces")) {
            talks.add(talk(found[0], found[1], record.getAsJsonObject()));
        }
        return ApiServer.page(talks, request);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static String typeText(JsonObject set, int type) {
        JsonObject entry = first(set.getAsJsonArray("types"), "value", String.valueOf(type));
        return entry == null ? "" : ApiServer.text(entry, "text");
    }

    private static JsonArray list(JsonObject request, String key) {
        return request.has(key) && request.get(key).isJsonArray() ? request.getAsJsonArray(key) : new JsonArray();
    }

    /**
     * A new proposal of the current meeting, led by the caller (SaveProposal, ProposalSubmitRequest): it
     * waits for its checks; its co-signers, pictures, paper-signature photos and questionnaire as sent.
     * Signed electronically, each co-signer gets its signature to-do (257).
     */
    private static JsonElement save(ApiServer server, JsonObject set, JsonObject caller, JsonObject request) throws ApiServer.Refused, ApiServer.Said {
        JsonObject meetType = set.getAsJsonObject("meetType");
        int type = number(request, "proposalType");
        if (ApiServer.text(request, "proposalSubmitTime").isEmpty()) {
            throw new ApiServer.Refused("提交日期不可为空！");
        }
        if (typeText(set, type).isEmpty()) {
            throw new ApiServer.Refused("属性不可为空！");
        }
        if (ApiServer.text(request, "proposalTitle").trim().isEmpty()) {
            throw new ApiServer.Refused("标题不可为空！");
        }
        if (ApiServer.text(request, "proposalContent").trim().isEmpty()) {
            throw new ApiServer.Refused("内容不可为空！");
        }
        if (type == 101 && list(request, "deputyList").size() == 0) {
            throw new ApiServer.Refused("附议人不可为空！");
        }
        if (meetType.get("isDeputyCheckItem").getAsBoolean() && !(request.has("proposalExpand") && request.get("proposalExpand").isJsonObject())) {
            throw new ApiServer.Refused("请代表注明或打勾");
        }
        if (type == 101 && ApiServer.text(request, "proposalSubmitTime").compareTo(ApiServer.text(meetType, "deadline")) > 0) {
            throw new ApiServer.Refused("已过议案截止时间，请以建议提出！");
        }

        JsonArray proposals = set.getAsJsonArray("proposals");
        int number = proposals.size();
        while (first(proposals, "proposalID", "proposal-" + number) != null) {
            number++;
        }
        JsonObject proposal = new JsonObject();
        proposal.addProperty("proposalID", "proposal-" + number);
        proposal.addProperty("proposalCode", "");
        proposal.addProperty("proposalTitle", ApiServer.text(request, "proposalTitle").trim());
        proposal.addProperty("proposalType", type);
        proposal.add("meetType", meetType.get("meetType"));
        proposal.add("termID", meetType.get("termID"));
        proposal.add("termMeetingID", meetType.get("meetID"));
        proposal.addProperty("proposalStatus", 101);
        proposal.addProperty("proposalSubmitTime", ApiServer.text(request, "proposalSubmitTime"));
        JsonObject leader = new JsonObject();
        leader.add("id", caller.get("id"));
        leader.add("deputyName", caller.get("deputyName"));
        proposal.add("leader", leader);
        JsonArray joints = new JsonArray();
        for (JsonElement element : list(request, "deputyList")) {
            JsonObject joint = new JsonObject();
            joint.addProperty("id", ApiServer.text(element.getAsJsonObject(), "deputyID"));
            joint.addProperty("deputyName", ApiServer.text(element.getAsJsonObject(), "deputyName"));
            joints.add(joint);
        }
        proposal.add("joints", joints);
        proposal.addProperty("classificationLV1Name", "");
        proposal.addProperty("classificationLV2Name", "");
        JsonArray properties = new JsonArray();
        properties.add(typeText(set, type));
        proposal.add("properties", properties);
        proposal.addProperty("proposalContent", ApiServer.text(request, "proposalContent"));
        proposal.add("picList", list(request, "imgList"));
        proposal.add("fileList", new JsonArray());
        int signType = number(request, "proposalSignType");
        JsonArray paper = new JsonArray();
        for (JsonElement element : list(request, "signPhotoList")) {
            JsonObject photo = element.getAsJsonObject();
            JsonObject doc = new JsonObject();
            doc.add("documentID", photo.get("documentID"));
            doc.add("docName", photo.get("picName"));
            doc.add("docPath", photo.get("url"));
            doc.addProperty("mediaType", 1);
            paper.add(doc);
        }
        proposal.addProperty("signatureType", signType);
        proposal.addProperty("isSignatureReceived", signType == 201 && paper.size() > 0);
        proposal.add("signatures", new JsonArray());
        proposal.add("paperSignatures", paper);
        proposal.add("isDeputyCheckItem", meetType.get("isDeputyCheckItem"));
        JsonElement expand = request.has("proposalExpand") ? request.get("proposalExpand") : JsonNull.INSTANCE;
        if (expand.isJsonObject()) {
            JsonObject organization = first(set.getAsJsonArray("organizations"), "value", ApiServer.text(expand.getAsJsonObject(), "organizers"));
            expand.getAsJsonObject().addProperty("organizersName", organization == null ? "" : ApiServer.text(organization, "text"));
        }
        proposal.add("proposalExpand", expand);
        JsonObject firstCheck = new JsonObject();
        firstCheck.addProperty("status", 0);
        firstCheck.addProperty("statusVal", "待审查");
        firstCheck.addProperty("createTime", "");
        firstCheck.addProperty("content", "");
        proposal.add("firstCheck", firstCheck);
        JsonObject secondCheck = firstCheck.deepCopy();
        secondCheck.addProperty("statusVal", "未开始");
        proposal.add("secondCheck", secondCheck);
        proposal.addProperty("important", false);
        proposal.addProperty("excellent", false);
        proposal.addProperty("manageName1", "");
        proposal.addProperty("manageName2", "");
        proposal.add("upvoters", new JsonArray());
        proposal.add("units", new JsonArray());
        proposal.add("evaluations", new JsonArray());
        // the newest first, as the lists show them
        JsonArray reordered = new JsonArray();
        reordered.add(proposal);
        reordered.addAll(proposals);
        set.add("proposals", reordered);
        if (signType == 101) {
            for (JsonElement joint : joints) {
                askSignature(server, proposal, ApiServer.text(joint.getAsJsonObject(), "id"));
            }
        }
        throw new ApiServer.Said("提交成功", null);
    }

    /**
     * A signature to-do (257) of the proposal asked of the deputy's login by name, newest first in its
     * deputy roles, unless it has one already.
     */
    private static void askSignature(ApiServer server, JsonObject proposal, String deputyID) {
        JsonObject user = server.find("users", "deputyID", deputyID);
        for (JsonElement roleID : user == null ? new JsonArray() : user.getAsJsonArray("roles")) {
            JsonObject role = server.find("roles", "roleID", roleID.getAsString());
            boolean asked = !"人大代表".equals(ApiServer.text(role, "roleName"));
            for (JsonElement todo : TodoRoutes.mine(role, user, "todos")) {
                asked |= ApiServer.text(todo.getAsJsonObject(), "bizID").equals(ApiServer.text(proposal, "proposalID"))
                        && todo.getAsJsonObject().get("bizType").getAsInt() == 257;
            }
            if (!asked) {
                JsonObject todo = new JsonObject();
                todo.add("bizID", proposal.get("proposalID"));
                todo.addProperty("bizType", 257);
                todo.add("title", proposal.get("proposalTitle"));
                todo.addProperty("iconUrl", "");
                todo.addProperty("sendTime", now());
                todo.addProperty("desc", "联名提出，请确认签名");
                todo.add("userName", user.get("userName"));
                NoticeRoutes.insertFirst(role.getAsJsonArray("todos"), todo);
            }
        }
    }

    /** A co-signer's signature of the proposal (SaveSigner of its to-do): the signer, the uploaded document and the time. */
    static void addSignature(ApiServer server, String token, String proposalID, String documentID) throws ApiServer.Refused {
        JsonObject set = server.data.getAsJsonObject("proposal");
        JsonObject signer = caller(server, set, token);
        JsonObject proposal = proposal(set, proposalID);
        JsonObject signature = new JsonObject();
        signature.add("deputyID", signer.get("id"));
        signature.add("deputyName", signer.get("deputyName"));
        signature.addProperty("documentID", documentID);
        signature.addProperty("deputySignatureUri", server.uploadedPath(documentID));
        signature.addProperty("isLeader", ApiServer.text(proposal.getAsJsonObject("leader"), "id").equals(ApiServer.text(signer, "id")));
        signature.addProperty("signTime", now());
        proposal.getAsJsonArray("signatures").add(signature);
    }

    /** Likes a proposal for the caller, or takes the like back (AddLiveness of business type 11). */
    private static JsonObject like(JsonObject set, JsonObject caller, JsonObject request) throws ApiServer.Refused {
        if (number(request, "bizType") != LIKED_PROPOSAL || number(request, "livenessType") != 1) {
            throw new ApiServer.Refused("不支持的业务类型！");
        }
        JsonObject proposal = proposal(set, ApiServer.text(request, "bizID"));
        JsonArray upvoters = proposal.getAsJsonArray("upvoters");
        JsonObject mine = first(upvoters, "id", ApiServer.text(caller, "id"));
        if (request.has("isDeleteUpvote") && request.get("isDeleteUpvote").getAsBoolean()) {
            upvoters.remove(mine);
        } else if (mine == null) {
            JsonObject upvoter = new JsonObject();
            upvoter.add("id", caller.get("id"));
            upvoter.add("deputyName", caller.get("deputyName"));
            upvoter.addProperty("time", now());
            upvoters.add(upvoter);
        }
        return liveness(proposal, caller);
    }

    /** Only the leader and the co-signers evaluate a proposal, once its units have replied. */
    private static void mayEvaluate(JsonObject proposal, JsonObject caller) throws ApiServer.Refused {
        if (!isDeputyOf(proposal, caller)) {
            throw new ApiServer.Refused("仅领衔人和附议人可以评价！");
        }
        if (number(proposal, "proposalStatus") < 301) {
            throw new ApiServer.Refused("承办单位尚未答复，暂不能评价！");
        }
    }

    private static boolean evaluated(JsonObject proposal, String unitID) {
        return first(proposal.getAsJsonArray("evaluations"), "proposalAssignOrgID", unitID) != null;
    }

    /** 代表评价: a page for each handling unit of the proposal (the to-do's bizID) that has no evaluation yet. */
    private static JsonArray evaluationList(JsonObject set, JsonObject caller, JsonObject request) throws ApiServer.Refused {
        JsonObject proposal = proposal(set, ApiServer.text(request, "bizID"));
        mayEvaluate(proposal, caller);
        JsonArray pages = new JsonArray();
        for (JsonElement element : proposal.getAsJsonArray("units")) {
            JsonObject unit = element.getAsJsonObject();
            if (!evaluated(proposal, ApiServer.text(unit, "proposalAssignOrgID"))) {
                JsonObject page = new JsonObject();
                page.add("proposalAssignOrgID", unit.get("proposalAssignOrgID"));
                page.add("organizationName", unit.get("organizationName"));
                page.addProperty("remark", "");
                JsonArray items = set.getAsJsonArray("evaluationItems").deepCopy();
                for (JsonElement item : items) {
                    item.getAsJsonObject().addProperty("result", 0);
                }
                page.add("itemList", items);
                pages.add(page);
            }
        }
        if (pages.size() == 0) {
            throw new ApiServer.Refused("没有待评价的承办单位！");
        }
        return pages;
    }

    /**
     * Stores the deputy's evaluation of each unit (SaveDeputyEvaluate), all or none: every required item
     * rated, an opinion with an unsatisfied overall rating. The proposal's to-do (259) is done, and the
     * proposal is closed once all its units are evaluated.
     */
    private static JsonElement saveDeputyEvaluate(ApiServer server, JsonObject set, String token, JsonObject request) throws ApiServer.Refused {
        JsonObject caller = caller(server, set, token);
        JsonArray evaluates = list(request, "deputyEvaluate");
        if (evaluates.size() == 0) {
            throw new ApiServer.Refused("请填写评价！");
        }
        JsonObject ratings = set.getAsJsonObject("ratings");
        JsonObject proposal = null;
        for (JsonElement element : evaluates) {
            JsonObject evaluate = element.getAsJsonObject();
            JsonObject[] found = unit(set, ApiServer.text(evaluate, "proposalAssignOrgID"));
            proposal = found[0];
            mayEvaluate(proposal, caller);
            String unitName = ApiServer.text(found[1], "organizationName");
            if (evaluated(proposal, ApiServer.text(found[1], "proposalAssignOrgID"))) {
                throw new ApiServer.Refused(unitName + "已评价！");
            }
            for (JsonElement itemElement : list(evaluate, "itemList")) {
                JsonObject item = itemElement.getAsJsonObject();
                boolean rated = ratings.has(ApiServer.text(item, "result"));
                if (!rated && item.has("isRequired") && item.get("isRequired").getAsBoolean()) {
                    throw new ApiServer.Refused(String.format("请选择%s的%s", unitName, ApiServer.text(item, "title")));
                }
                if ("ForJob".equals(ApiServer.text(item, "key")) && number(item, "result") == 301 && ApiServer.text(evaluate, "remark").trim().isEmpty()) {
                    throw new ApiServer.Refused(String.format("请填写%s的意见", unitName));
                }
            }
        }
        for (JsonElement element : evaluates) {
            JsonObject evaluate = element.getAsJsonObject();
            JsonObject[] found = unit(set, ApiServer.text(evaluate, "proposalAssignOrgID"));
            JsonObject evaluation = new JsonObject();
            evaluation.add("proposalAssignOrgID", found[1].get("proposalAssignOrgID"));
            evaluation.add("organizationName", found[1].get("organizationName"));
            evaluation.addProperty("createTime", now());
            evaluation.addProperty("content", ApiServer.text(evaluate, "remark"));
            for (JsonElement itemElement : list(evaluate, "itemList")) {
                JsonObject item = itemElement.getAsJsonObject();
                String key = ApiServer.text(item, "key");
                String field = Character.toLowerCase(key.charAt(0)) + key.substring(1);
                evaluation.addProperty(field, ratings.has(ApiServer.text(item, "result")) ? ApiServer.text(ratings, ApiServer.text(item, "result")) : "");
            }
            found[0].getAsJsonArray("evaluations").add(evaluation);
        }
        boolean allEvaluated = true;
        for (JsonElement unit : proposal.getAsJsonArray("units")) {
            allEvaluated &= evaluated(proposal, ApiServer.text(unit.getAsJsonObject(), "proposalAssignOrgID"));
        }
        if (allEvaluated) {
            proposal.addProperty("proposalStatus", 401);
        }
        TodoRoutes.done(server, token, ApiServer.text(proposal, "proposalID"), 259);
        return null;
    }

    /** 面商评价: the proposal's (the to-do's bizID) face-to-face talks that have no evaluation yet. */
    private static JsonArray faceToFaceList(JsonObject set, JsonObject caller, JsonObject request) throws ApiServer.Refused {
        JsonObject proposal = proposal(set, ApiServer.text(request, "bizID"));
        if (!isDeputyOf(proposal, caller)) {
            throw new ApiServer.Refused("仅领衔人和附议人可以评价！");
        }
        JsonArray talks = new JsonArray();
        for (JsonElement unit : proposal.getAsJsonArray("units")) {
            for (JsonElement record : unit.getAsJsonObject().getAsJsonArray("faceToFaces")) {
                if (record.getAsJsonObject().get("evaluateType").getAsInt() == 0) {
                    talks.add(talk(proposal, unit.getAsJsonObject(), record.getAsJsonObject()));
                }
            }
        }
        if (talks.size() == 0) {
            throw new ApiServer.Refused("没有待评价的面商记录！");
        }
        return talks;
    }

    /** Stores the evaluation of each talk (SaveFaceEvaluate), all or none; the proposal's to-do (258) is done. */
    private static JsonElement saveFaceEvaluate(ApiServer server, JsonObject set, String token, JsonObject request) throws ApiServer.Refused {
        JsonObject caller = caller(server, set, token);
        JsonArray evaluates = list(request, "faceToFace");
        if (evaluates.size() == 0) {
            throw new ApiServer.Refused("请填写评价！");
        }
        JsonObject ratings = set.getAsJsonObject("ratings");
        JsonObject[][] records = new JsonObject[evaluates.size()][];
        for (int i = 0; i < evaluates.size(); i++) {
            JsonObject evaluate = evaluates.get(i).getAsJsonObject();
            records[i] = talkOf(set, ApiServer.text(evaluate, "id"));
            if (!isDeputyOf(records[i][0], caller)) {
                throw new ApiServer.Refused("仅领衔人和附议人可以评价！");
            }
            String unitName = ApiServer.text(records[i][1], "organizationName");
            if (records[i][2].get("evaluateType").getAsInt() != 0) {
                throw new ApiServer.Refused(unitName + "的面商已评价！");
            }
            if (!ratings.has(ApiServer.text(evaluate, "evaluateType"))) {
                throw new ApiServer.Refused(String.format("请选择%s的评价", unitName));
            }
        }
        for (int i = 0; i < evaluates.size(); i++) {
            JsonObject evaluate = evaluates.get(i).getAsJsonObject();
            records[i][2].add("evaluateType", evaluate.get("evaluateType"));
            records[i][2].add("evaluateTypeStr", ratings.get(ApiServer.text(evaluate, "evaluateType")));
            records[i][2].addProperty("evaluateContent", ApiServer.text(evaluate, "evaluateContent"));
            TodoRoutes.done(server, token, ApiServer.text(records[i][0], "proposalID"), 258);
        }
        return null;
    }

    /** The proposal, the unit and the face-to-face talk of the id, or a refusal. */
    private static JsonObject[] talkOf(JsonObject set, String talkID) throws ApiServer.Refused {
        for (JsonElement proposal : set.getAsJsonArray("proposals")) {
            for (JsonElement unit : proposal.getAsJsonObject().getAsJsonArray("units")) {
                JsonObject record = first(unit.getAsJsonObject().getAsJsonArray("faceToFaces"), "id", talkID);
                if (record != null) {
                    return new JsonObject[]{proposal.getAsJsonObject(), unit.getAsJsonObject(), record};
                }
            }
        }
        throw new ApiServer.Refused("面商记录不存在！");
    }

    /** 答复情况: the reply letter of the unit that the address's ProposalAssignOrgID names. */
    private static String reply(JsonObject set, URI address) throws ApiServer.Refused {
        String unitID = "";
        for (String parameter : String.valueOf(address.getRawQuery()).split("&")) {
            if (parameter.startsWith("ProposalAssignOrgID=")) {
                unitID = URLDecoder.decode(parameter.substring(parameter.indexOf('=') + 1), StandardCharsets.UTF_8);
            }
        }
        JsonObject reply = unit(set, unitID)[1].getAsJsonObject("reply");
        if (reply == null) {
            throw new ApiServer.Refused("暂无答复");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + ApiServer.text(reply, "title") + "</title></head><body><h3>"
                + ApiServer.text(reply, "title") + "</h3><p>" + ApiServer.text(reply, "text") + "</p><p>" + ApiServer.text(reply, "time") + "</p></body></html>";
    }
}
