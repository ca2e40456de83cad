package com.syneren.module.contacts.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 两联系一服务数据
 */
public class DoubleConnectWork implements Serializable {

    /**
     * 我联系的
     */
    public List<DoubleConnectWorkItem> meContactList;

    /**
     * 联系我的
     */
    public List<DoubleConnectWorkItem> contactMeList;

    public static class DoubleConnectWorkParentItem implements MultiItemEntity, Serializable {

        /**
         * 我联系的 标题
         */
        public static final int TYPE_ME_CONNECT = 1;

        /**
         * 联系我的 标题
         */
        public static final int TYPE_CONNECT_ME = 2;

        /**
         * item类型
         */
        public int type;

        /**
         * item 数据
         */
        public String title;

        /**
         * Private, so headers can only come from the two factories, each with a fixed title and
         * type.
         */
        private DoubleConnectWorkParentItem(String title, int type) {
            this.title = title;
            this.type = type;
        }

        public static DoubleConnectWorkParentItem getConnectMy() {
            return new DoubleConnectWorkParentItem("联系我的", TYPE_CONNECT_ME);
        }

        public static DoubleConnectWorkParentItem getMyConnect() {
            return new DoubleConnectWorkParentItem("我联系的", TYPE_ME_CONNECT);
        }

        /**
         * Always 1 for headers, independent of the type field, which instead tells the two header
         * kinds apart.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }

    public static class DoubleConnectWorkItem implements Serializable, MultiItemEntity {


        /**
         * ID
         */
        public String id;

        /**
         * 类型
         */
        public int type;
        /**
         * 标题
         */
        public String title;

        /**
         * 数量
         */
        public String count;

        /**
         * Always 2 for data rows, whatever their own type field holds.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
