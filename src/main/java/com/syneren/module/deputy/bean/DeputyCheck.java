/*
 * Describes a deputy's review screen. viewType selects a layout from the VIEW_TYPE constants, and
 * checkList holds the progress steps. Each step carries its own status, text colors and a list of
 * info items whose contentType matches the CONTENT_TYPE constants.
 */
package com.syneren.module.deputy.bean;

import java.io.Serializable;
import java.util.List;

public class DeputyCheck implements Serializable {
    //修改后待提交状态/初次填写待提交状态/已退回状态;
    public final static int VIEW_TYPE_UNDO = 1;
    //待审核状态(区级角色审核)
    public final static int VIEW_TYPE_ADMIN_TODO = 2;
    //已完成审核流程，待用户查看/或者未提交的已审核流程
    public final static int VIEW_TYPE_RESULT = 3;

    public String headerImg;
    public String name;
    public String delegationName;

    /**
     * Nothing here limits this to 1, 2 or 3; readers compare it against the VIEW_TYPE constants.
     */
    public int viewType;

    public List<CheckProgressModel> checkList;

    public static class CheckProgressModel implements Serializable {
        public String title;
        public String time;
        public String checkStatusStr;
        /**
         * Colors are kept as strings, so any parsing happens wherever they are applied.
         */
        public String checkStatusColor;
        public String itemBgColor;
        public int checkStatus;//审核状态
        public List<CheckInfoItemModel> itemList;
    }

    public static class CheckInfoItemModel implements Serializable {
        public static final int CONTENT_TYPE_HEAD_IMG = 0;
        public static final int CONTENT_TYPE_WORK_PLACE = 1;
        public static final int CONTENT_TYPE_PHONE = 2;
        public static final int CONTENT_TYPE_ADDRESS = 3;
        public static final int CONTENT_TYPE_DESC = 4;
        public int contentType;// 0,1,2,3,4(0:头像，1：工作单位，2：联系电话，3：联系地址，4：退回原因)
        /**
         * Despite its name, this is a flag, not a color value.
         */
        public boolean lineColor;
        public boolean isCanEdit;//是否可修改
        public String title;
        public String titleColor;//字体颜色
        public String content;
        public String contentHint;//内容提示

    }

}
