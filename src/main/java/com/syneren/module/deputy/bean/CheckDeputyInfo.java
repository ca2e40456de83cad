package com.syneren.module.deputy.bean;

import java.io.Serializable;

/**
 * 审核提交的修改信息集合
 */
public class CheckDeputyInfo implements Serializable {

    /**
     * Bean filled with one review decision together with the changed fields under review.
     */
    public String todoID;//待办id
    public boolean checkResult;//true ,false 审核结果
    public String checkDesc;//审核描述

    /**
     * Keeps both the original and the new avatar, so a review can compare them.
     */
    public String orgHeaderImg;//原头像地址
    public String orgHeaderImgID;

    public String headerImg; //头像地址
    public String headerImgID;//头像id

    public String workPlace; //工作单位
    public String phone;//联系话机
    public String address;//联系地址
}
