package com.syneren.module.contacts.bean;

import java.io.Serializable;

/**
 * 最简代表委员分类
 */
public class DeputyCategory implements Serializable {
    /**
     * Values for categoryType; only these three are defined.
     */
    public static final int GROUP = 1;

    public static final int DELEGATION = 2;

    public static final int DIVISION = 3;
    /**
     * 分类ID
     */
    public String id;


    /**
     * 分类名称
     */
    public String name;

    /**
     * 分类类型 {@link #GROUP} 代表界别 {@link #DELEGATION} 代表团组 {@link #DIVISION} 代表层级
     */
    public int categoryType;

}
