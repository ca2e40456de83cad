/*
 * Request carrying a unit type code and an isAll flag, both set by the constructor.
 */
package com.syneren.module.active.bean.request;

public class ActiveUnitTypeRequest {

    public ActiveUnitTypeRequest(int type, boolean all) {
       unitType = type;
       isAll = all;
    }

    public int unitType;
    public boolean isAll;
}
