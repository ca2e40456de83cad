/*
 * Describes one face-to-face contact record and its evaluation for an organization assigned to a
 * proposal. It covers when and how the contact happened, whom it targeted, the evaluation result
 * with its display text, and the caller's delete and evaluate permissions. Every field is public
 * and also has a plain getter and setter, so both routes reach the same state. Numeric codes sit
 * beside separate String fields for display, and nothing here keeps the two in step.
 */
package com.syneren.module.proposal.bean;

public class FaceToFaceInfo {

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    /**
     * Returns the raw result code; this class maps no code to text, so pair it with
     * getEvaluateTypeStr for display.
     */
    public int getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(int evaluateType) {
        this.evaluateType = evaluateType;
    }

    public String getEvaluateTypeStr() {
        return evaluateTypeStr;
    }

    public void setEvaluateTypeStr(String evaluateTypeStr) {
        this.evaluateTypeStr = evaluateTypeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getFaceToFaceTime() {
        return faceToFaceTime;
    }

    public void setFaceToFaceTime(String faceToFaceTime) {
        this.faceToFaceTime = faceToFaceTime;
    }

    public String getFaceToFaceTimeStr() {
        return faceToFaceTimeStr;
    }

    public void setFaceToFaceTimeStr(String faceToFaceTimeStr) {
        this.faceToFaceTimeStr = faceToFaceTimeStr;
    }

    public String getFaceToFaceContent() {
        return faceToFaceContent;
    }

    public void setFaceToFaceContent(String faceToFaceContent) {
        this.faceToFaceContent = faceToFaceContent;
    }

    /**
     * Returns 0 when the field was never set, which falls outside the 1 to 3 range listed in the
     * field comment.
     */
    public int getFaceToFaceType() {
        return faceToFaceType;
    }

    public void setFaceToFaceType(int faceToFaceType) {
        this.faceToFaceType = faceToFaceType;
    }

    public String getFaceToFaceTypeStr() {
        return faceToFaceTypeStr;
    }

    public void setFaceToFaceTypeStr(String faceToFaceTypeStr) {
        this.faceToFaceTypeStr = faceToFaceTypeStr;
    }

    /**
     * Returns 0 both for the "other" target in the field comment and for a field that was never
     * set, so the two cases look the same here.
     */
    public int getFaceToFaceObject() {
        return faceToFaceObject;
    }

    public void setFaceToFaceObject(int faceToFaceObject) {
        this.faceToFaceObject = faceToFaceObject;
    }

    /**
     * The isHas prefix makes bean-style tools see the property as hasAuthForDelete, the same name
     * as the field.
     */
    public boolean isHasAuthForDelete() {
        return hasAuthForDelete;
    }

    public void setHasAuthForDelete(boolean hasAuthForDelete) {
        this.hasAuthForDelete = hasAuthForDelete;
    }

    public boolean isHasAuthForEvaluate() {
        return hasAuthForEvaluate;
    }

    public void setHasAuthForEvaluate(boolean hasAuthForEvaluate) {
        this.hasAuthForEvaluate = hasAuthForEvaluate;
    }

    public String getProposalID() {
        return proposalID;
    }

    public void setProposalID(String proposalID) {
        this.proposalID = proposalID;
    }

    public String getProposalAssignOrgID() {
        return proposalAssignOrgID;
    }

    public void setProposalAssignOrgID(String proposalAssignOrgID) {
        this.proposalAssignOrgID = proposalAssignOrgID;
    }

    public String getProposalAssignID() {
        return proposalAssignID;
    }

    public void setProposalAssignID(String proposalAssignID) {
        this.proposalAssignID = proposalAssignID;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getTermID() {
        return termID;
    }

    public void setTermID(String termID) {
        this.termID = termID;
    }

    /**
     * id : ffca9736-433f-41c9-8840-cd219c8e7f9c
     * evaluateContent : 走访评价内容
     * evaluateType : 101
     * evaluateTypeStr : 已落实
     * createTime : 2019/02/19 15:27:35
     * modifyTime : 2019/02/19 15:27:35
     * faceToFaceTime : 2019/02/01 00:00
     * faceToFaceContent : 面对面内容
     * faceToFaceType : 1
     * faceToFaceTypeStr : 走访调研
     * faceToFaceObject : 1
     * hasAuthForDelete : true
     * hasAuthForEvaluate : false
     * proposalID : d58e3287-83aa-4cfd-a15f-e4e9980a2f08
     * proposalAssignOrgID : 33f6480a-a50c-4c0b-b375-139ecf3c50bb
     * proposalAssignID : 64b42480-a1f4-45a3-a4ce-8d9ecb8b9f7f
     * organizationName : 市交通委
     * termID : 16
     */

    public String id;
    public String evaluateContent;
    // FaceToFaceEvaluate
    public int evaluateType;
    /**
     * Display text for evaluateType; setting one of the pair does not change the other.
     */
    public String evaluateTypeStr;
    public String createTime;
    public String modifyTime;
    /**
     * The raw contact time; faceToFaceTimeStr below is stored on its own and is not derived from
     * this value.
     */
    public String faceToFaceTime;
    public String faceToFaceTimeStr;
    public String faceToFaceContent;
    // 走访接触类型   1走访调研 2面对面沟通 3 其他
    public int faceToFaceType;
    // FaceToFaceType
    public String faceToFaceTypeStr;
    // 走访对象类型  1政府  2人大 0 其他
    public int faceToFaceObject;
    /**
     * Both permission flags default to false until they are set.
     */
    public boolean hasAuthForDelete;
    public boolean hasAuthForEvaluate;
    /**
     * These three ids tie the record to its proposal, assignment and assigned organization;
     * proposalAssignOrgID shares its name with the key DeputyEvaluate uses for an organization.
     */
    public String proposalID;
    public String proposalAssignOrgID;
    public String proposalAssignID;
    public String organizationName;
    /**
     * Held as a String, as termID is in MeetTypeBean and MeetingTermIDRequest.
     */
    public String termID;


}
