package com.syneren.module.proposal.bean;

import java.util.List;

/**
 * One face-to-face evaluation record for an assigned organization, together with the caller's
 * permissions on it.
 */
public class FaceToFaceEvaluate {


    /**
     * id : d1034e70-5371-4348-8bb1-a507203837a1
     * evaluateContent : 评估还行
     * evaluateType : 1
     * evaluateTypeStr : 满意
     * createTime : 2009/08/01 00:00
     * modifyTime : 2009/08/01 00:00
     * faceToFaceTime : 2019/02/01 00:00
     * faceToFaceContent : 沟通的也还好
     * faceToFaceType : 1
     * faceToFaceTypeStr : 走访调研
     * faceToFaceObject : 0
     * hasAuthForDelete : true
     * hasAuthForEvaluate : true
     * proposalID : 265166b3-df2c-4a62-badf-f04358081022
     * proposalAssignOrgID : 3da0d150-791c-4445-bf45-f43d37f88241
     * proposalAssignID : df5b7e80-dac0-46c5-8082-6e54c6e33d8b
     * organizationName : 首席代表
     * termID : 4576e48f-fdf0-4dbf-ba7f-d951fdf5f6f3
     * authList : []
     */

    public String id;
    public String evaluateContent;
    // FaceToFaceEvaluate
    public int evaluateType;
    public String evaluateTypeStr;
    public String createTime;
    public String modifyTime;
    public String faceToFaceTime;
    public String faceToFaceTimeStr;
    public String faceToFaceContent;
    // 走访接触类型   1走访调研 2面对面沟通 3 其他
    public int faceToFaceType;
    // FaceToFaceType
    public String faceToFaceTypeStr;
    // 走访对象类型  1政府  2人大 0 其他
    public int faceToFaceObject;
    public boolean hasAuthForDelete;
    public boolean hasAuthForEvaluate;
    public String proposalID;
    public String proposalAssignOrgID;
    public String proposalAssignID;
    public String organizationName;
    public String termID;
    /**
     * The authList in the sample JSON is empty, so null or empty input should be expected here.
     */
    public List<Integer> authList;


    /**
     * Gives the same 101, 201 and 301 values as DeputyEvaluateChooseType, so the two must be kept
     * in step.
     */
    public interface FaceToFaceEvaluateType {
        // 已落实
        int satifisation = 101;
        // 已采纳/已参考/已说明情况
        int basicSatifisation = 201;
        // 落实情况不好/未采纳/未说明情况
        int notSatifisation = 301;
    }



}
