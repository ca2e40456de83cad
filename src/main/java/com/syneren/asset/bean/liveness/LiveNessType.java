/*
 * Maps numeric business-type codes to named activity kinds, with each constant holding its code in
 * the public type field. getLiveNessType reverses the mapping, turning a code back into a
 * constant.
 */
package com.syneren.asset.bean.liveness;

public enum LiveNessType {
    /**
     * 未知
     */
    Unknown(0),
    /**
     * 登录
     */
    Login(2),
    /**
     * 提议
     */
    Proposal(11),
    /**
     * 工作建议
     */
    Suggest(12),
    /**
     * 活动记录
     */
    Act(21),
    /**
     * 资讯
     */
    News(31),
    /**
     * 意见收集
     */
    Suggestion(41),
    /**
     * 履职记录
     */
    PerformDuties(51);

    public int type;
    LiveNessType(int type) {
        this.type = type;
    }

    /**
     * Any code not listed here, including 0 and negative values, falls to Unknown, so a new
     * constant needs its own case or it will also come back as Unknown.
     */
    public static LiveNessType getLiveNessType(int type) {
        switch (type) {
            case 2:
                return Login;
            case 11:
                return Proposal;
            case 12:
                return Suggest;
            case 21:
                return Act;
            case 31:
                return News;
            case 41:
                return Suggestion;
            case 51:
                return PerformDuties;
            default:
                return Unknown;
        }
    }

}
