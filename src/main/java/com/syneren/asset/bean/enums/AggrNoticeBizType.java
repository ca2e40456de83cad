/*
 * Integer codes for the business type of aggregated notices. Codes are grouped by their high byte:
 * 0x1xx proposal to-dos, 0x2xx activity records, 0x3xx self-checks, 0x5xx notices, 0x6xx opinion
 * collection, 0x7xx info checks and 0x8xx IM.
 */
package com.syneren.asset.bean.enums;

public interface AggrNoticeBizType {
    int UnKnown = 0;
    int News=1024;//人大新闻

    int ResumptionCircle=2308;//履职圈

    /**
     * The low byte numbers each step within its group, e.g. 0x103 is 259.
     */
    int Propsal_ToDo_Signature  =0x101;// 257 准备提交
    int Propsal_ToDo_FaceToFace =0x102;// 258 会前推荐
    int Propsal_ToDo_DeputyEvaluate =0x103;// 259 待点评

    int Resumption_ToDo_SelfEvaluation=0x301;//769 待自查

    int ActiveRcord_ActiveNotice=0x0201;//513 活动通知
    int ActiveRcord_ToDo_Check =0x0202;// 514 待审核
    int ActiveRcord_ToDo_SignIn=0x0203;// 515 待签到
    int ActiveRcord_ToDo_Attend=0x0204;//516 待出席

    int OpinionCollect_MSSS =0x601;//1537 民声收集
    int OpinionCollect_FGCA =0x602;//1538
    int OpinionCollect_ZXGZ =0x603;//1539 专项工作
    int OpinionCollect_WSTP =0x604;//1540 委室调研

    int DeputyInfoCheck =0x701;//1793 代表信息审核

    int ImMessage=0x801;//2049 im消息

    int AutoNotice_APPMessage=0x0501;// 1281 通知
}
