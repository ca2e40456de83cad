/*
 * Request body naming a person by ID together with an integer person type; the constructor sets
 * both values once.
 */
package com.syneren.module.deputy.bean.request;

public class PersonDetailRequest {

    /**
     * 人员id
     */
    public String personnelID;

    /**
     * 人员类型
     */
    public int personalType;

    public PersonDetailRequest(String personnelID, int personalType) {
        this.personnelID = personnelID;
        this.personalType = personalType;
    }
}
