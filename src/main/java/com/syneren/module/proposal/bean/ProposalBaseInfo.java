/*
 * Holds a proposal's base details. These are the title and content, the first and second check
 * results, the lead deputy and joint deputies, and the signature state. It also holds attached
 * files and pictures, property tags, two classification levels and the questionnaire extension.
 * Most fields have a getter and setter besides being public, while isDeputyCheckItem and
 * proposalExpand are reached only as fields. The nested CheckInfo holds one check's time, status
 * code, status text and content.
 */
package com.syneren.module.proposal.bean;

import com.syneren.asset.bean.DocBean;
import com.syneren.asset.bean.ImageBean;

import java.util.List;

public class ProposalBaseInfo {

    public String getProposalContent() {
        return proposalContent;
    }

    public void setProposalContent(String proposalContent) {
        this.proposalContent = proposalContent;
    }

    /**
     * proposalContent : 提案内容
     * proposalTitle : 提案标题
     */

    public String proposalContent;
    public String proposalTitle;
    /**
     * firstCheck : {"createTime":"2018/12/06 20:07","status":101,"statusVal":"1","content":"测试"}
     * joints : [{}]
     * leader : {}
     * isSignatureReceived : false
     * signatureType : 0
     * fileList : []
     * picList : []
     */

    public CheckInfo firstCheck;
    /**
     * Same shape as firstCheck; either one stays null until check data is set.
     */
    public CheckInfo secondCheck;
    /**
     * Reached only as a field; no accessor exists for it.
     */
    public boolean isDeputyCheckItem;
    public DeputyInfo leader;
    /**
     * Field named isSignatureReceived, while its accessors isSignatureReceived and
     * setSignatureReceived give bean tools a property named signatureReceived.
     */
    public boolean isSignatureReceived;
    /**
     * Defaults to 0, which is also the value of SignatureType.Unknown.
     */
    public int signatureType;
    /**
     * Joint deputies, held in the same DeputyInfo shape as leader.
     */
    public List<DeputyInfo> joints;
    public List<DocBean> fileList;
    public List<ImageBean> picList;

    /**
     * properties : ["重要提案","集体提案","联名提案"]
     * classificationLV1Name : 政府工作
     * classificationLV2Name : 科技工作
     */

    public List<String> properties;
    public String classificationLV1Name;
    public String classificationLV2Name;

    /**
     * proposalExpand : {"researchForm":"1,2","unresolvedMatter":"1","organizers":"主办单位","isPublic":true,"optionValue3":"1","optionValues0":[],"organizersName":"","option2":{},"optionValue1":""}
     */

    public Questionnaire proposalExpand;

    public static class CheckInfo {


        /**
         * Check status codes, 101 for passed and 201 for not passed; an unset status stays 0 and
         * matches neither.
         */
        public static final int STATUS_PASS = 101;
        public static final int STATUS_UNPASS = 201;
        /**
         * createTime : 2018/12/06 20:07
         * status : 101
         * statusVal : 1
         * content : 测试
         */

        public String createTime;
        public int status;
        /**
         * Text form of the status, stored separately and not derived from status here.
         */
        public String statusVal;
        public String content;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusVal() {
            return statusVal;
        }

        public void setStatusVal(String statusVal) {
            this.statusVal = statusVal;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Returns null until a check is set, so read getStatus only after a null check.
     */
    public CheckInfo getFirstCheck() {
        return firstCheck;
    }

    public CheckInfo getSecondCheck() {
        return secondCheck;
    }

    public void setFirstCheck(CheckInfo firstCheck) {
        this.firstCheck = firstCheck;
    }

    public void setSecondCheck(CheckInfo secondCheck) {
        this.secondCheck = secondCheck;
    }

    public DeputyInfo getLeader() {
        return leader;
    }

    public void setLeader(DeputyInfo leader) {
        this.leader = leader;
    }

    public boolean isSignatureReceived() {
        return isSignatureReceived;
    }

    /**
     * Writes the isSignatureReceived field; the parameter drops the "is" prefix to match the
     * signatureReceived property.
     */
    public void setSignatureReceived(boolean signatureReceived) {
        isSignatureReceived = signatureReceived;
    }

    public int getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(int signatureType) {
        this.signatureType = signatureType;
    }

    public List<DeputyInfo> getJoints() {
        return joints;
    }

    public void setJoints(List<DeputyInfo> joints) {
        this.joints = joints;
    }

    public List<DocBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<DocBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<ImageBean> getPicList() {
        return picList;
    }

    public void setPicList(List<ImageBean> picList) {
        this.picList = picList;
    }

    public List<String> getProperties() {
        return properties;
    }

    public void setProperties(List<String> properties) {
        this.properties = properties;
    }

    public String getClassificationLV1Name() {
        return classificationLV1Name;
    }

    public void setClassificationLV1Name(String classificationLV1Name) {
        this.classificationLV1Name = classificationLV1Name;
    }

    public String getClassificationLV2Name() {
        return classificationLV2Name;
    }

    public void setClassificationLV2Name(String classificationLV2Name) {
        this.classificationLV2Name = classificationLV2Name;
    }

    public String getProposalTitle() {
        return proposalTitle;
    }

    public void setProposalTitle(String proposalTitle) {
        this.proposalTitle = proposalTitle;
    }
}
