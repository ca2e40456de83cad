package com.syneren.module.collect.bean;

import java.io.Serializable;

/**
 * One project proposal row; collectDetailID identifies it when a reply is saved.
 */
public class ProjectCollect implements Serializable {
    public String groupID;//分组ID
    public String contactName;//联系人员
    public String contactPhone;//联系电话
    public String groupName;//组名
    public String projectName;//项目名称
    public String projectContent;//项目内容
    public String projectReason;//项目理由
    public String remark;//备注
    public String collectDetailID;//项目提议ID
    public String submitName;
    public String submitTime;
    public boolean isReplied;

    public int sortIndex;
    public int collectStatus;
    /**
     * Compared against JoinConst: 100 allows editing, 200 allows viewing, 0 allows neither.
     */
    public int collectAuth;//填写权限  100:可编辑  200:可查看 0:不可查看
}
