package com.syneren.module.deputy.bean;

/**
 * 代表选择修改信息上传实体
 */
public class EditDeputyInfo {
    /**
     * Upload body for an edit; it keeps the original avatar so both versions are sent.
     */
    public String deputyID; //代表表id
    public String termID;//届id
    public String orgHeaderImg;//原头像地址
    public String orgHeaderImgID;
    public String headerImg; //头像地址
    public String headerImgID;//头像id
    public String workPlace; //工作单位
    public String phone;//联系话机
    public String address;//联系地址
}
