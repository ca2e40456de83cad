/*
 * Builds requests of two kinds through static factories. Upvote requests set livenessType to 1 and
 * carry a delete flag; read requests set it to 4 and carry a read time. Both constructors are
 * private and fix livenessType, so a caller chooses the kind only by picking a factory.
 */
package com.syneren.asset.bean.liveness;

public class LivenessRequest {

    //点赞请求
    private LivenessRequest(int bizType, String bizID, boolean isDeleteUpvote) {
        // Marks this as an upvote request, so readTime keeps its default of 0.
        livenessType = 1;
        this.bizType = bizType;
        this.bizID = bizID;
        this.isDeleteUpvote = isDeleteUpvote;
    }

    /**
     * 业务类型 ：
     * 21= 活动
     * 11= 提案
     * 12=工作建议
     * 31= 资讯
     * 41= 意见收集
     */
    public int bizType;
    public String bizID;
    /**
     * 是否删除点赞
     */
    public boolean isDeleteUpvote;
    /**
     * 1 = 点赞，4 = 阅读
     */
    public int livenessType;

    //获取点赞请求
    public static LivenessRequest getActiveLivenessRequest(String bizId, boolean isDeleteUpvote) {
        return new LivenessRequest(LiveNessType.Act.type, bizId, isDeleteUpvote);
    }

    public static LivenessRequest getProposalLivenessRequest(String bizId, boolean isDeleteUpvote) {
        return new LivenessRequest(LiveNessType.Proposal.type, bizId, isDeleteUpvote);
    }

    public static LivenessRequest getCollectLivenessRequest(String bizId, boolean isDeleteUpvote) {
        return new LivenessRequest(LiveNessType.Suggestion.type, bizId, isDeleteUpvote);
    }

    public static LivenessRequest getResumptionCircleRequest(String bizId, boolean isDeleteUpvote) {
        return new LivenessRequest(LiveNessType.PerformDuties.type, bizId, isDeleteUpvote);
    }

    //阅读请求
    private LivenessRequest(int bizType, String bizID, int readTime) {
        // Marks this as a read request, so isDeleteUpvote keeps its default of false.
        livenessType = 4;
        this.bizType = bizType;
        this.bizID = bizID;
        this.readTime = readTime;
    }

    public int readTime;
    /**
     * News requests go through the read constructor and carry a read time instead of a delete
     * flag.
     */
    public static LivenessRequest getNewsLivenessRequest(String bizId, int readTime){
        return new LivenessRequest(LiveNessType.News.type, bizId, readTime);
    }
}
