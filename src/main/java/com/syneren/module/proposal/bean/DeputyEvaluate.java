/*
 * Carries a deputy's evaluation of one assigned organization. It holds the organization's id and
 * name, a free remark, and a list of scored items. Each item stores its choice as one of the int
 * codes declared in the nested DeputyEvaluateChooseType interface.
 */
package com.syneren.module.proposal.bean;

import java.util.List;

public class DeputyEvaluate {


    /**
     * proposalAssignOrgID : 前端随机id并保存
     * organizationName :
     * itemList : [{"key":"evaluateMinistryArea","title":"评价办理过程","result":""},{"key":"evaluateResultArea","title":"评价办理成效","result":""}]
     * remark : 测试备注
     */

    public String proposalAssignOrgID;
    public String organizationName;
    public String remark;
    public List<ItemListBean> itemList;



    public static class ItemListBean {
        /**
         * key : evaluateMinistryArea
         * title : 评价办理过程
         * result :
         */

        public String key;
        public String title;
        /**
         * Holds one DeputyEvaluateChooseType code, such as 101 or 401; being an int, it reads 0
         * until a choice is set.
         */
        public int result;
        public boolean isRequired;

        /**
         * Codes step by one hundred, from 101 to 401, and are stored in result rather than as an
         * enum.
         */
        public interface DeputyEvaluateChooseType {
            // 已落实
            int satifisation = 101;
            // 已采纳/已参考/已说明情况
            int basicSatifisation = 201;
            // 落实情况不好/未采纳/未说明情况
            int notSatifisation = 301;
            // 已阅知
            int understood = 401;

        }

    }


}
