/*
 * A plain holder for id, name, description, phone and header image strings.
 */
package com.syneren.asset.bean.user;

public class User {

    //登陆机构ID
    public String id;
    //登陆机构名称
    public String name;
    public String desc;
    //手机号
    public String phone;
    //头像
    public String headerImg;
}
