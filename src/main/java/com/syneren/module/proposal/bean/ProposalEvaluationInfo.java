/*
 * Holds one organization's evaluation of a proposal's handling. It stores the written content, the
 * evaluation time, four ratings held as strings, the creation time and the organization name.
 * Every field is public and also has a getter and setter.
 */
package com.syneren.module.proposal.bean;

public class ProposalEvaluationInfo {

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getForEvaluateTime() {
        return forEvaluateTime;
    }

    public void setForEvaluateTime(String forEvaluateTime) {
        this.forEvaluateTime = forEvaluateTime;
    }

    /**
     * Returns the rating as the String it was stored with; no parsing or range check happens here.
     */
    public String getForMeasure() {
        return forMeasure;
    }

    public void setForMeasure(String forMeasure) {
        this.forMeasure = forMeasure;
    }

    public String getForCommunicate() {
        return forCommunicate;
    }

    public void setForCommunicate(String forCommunicate) {
        this.forCommunicate = forCommunicate;
    }

    public String getForFormat() {
        return forFormat;
    }

    public void setForFormat(String forFormat) {
        this.forFormat = forFormat;
    }

    public String getForJob() {
        return forJob;
    }

    public void setForJob(String forJob) {
        this.forJob = forJob;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * content : 提案评价内容
     * forEvaluateTime : 评价时间
     * forMeasure : 办理是否及时
     * forCommunicate : 沟通是否及时
     * forFormat : 格式是否标准
     * forJob : 工作是否负责
     * createTime : 2009/08/01 00:00
     */

    public String content;
    // 评价时间
    public String forEvaluateTime;
    // 办理时机 办理是否及时
    public String forMeasure;
    // 沟通频率  沟通是否及时
    public String forCommunicate;
    // 格式是否规范
    public String forFormat;
    // 工作态度
    public String forJob;
    /**
     * Kept separate from forEvaluateTime; nothing here ties the two together.
     */
    public String createTime;
    /**
     * Name of the evaluated organization, as text only, with no id beside it.
     */
    public String organizationName;
}
