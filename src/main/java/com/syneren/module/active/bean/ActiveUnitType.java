/*
 * Int codes that tell a unit lookup apart from a type lookup.
 */
package com.syneren.module.active.bean;

public interface ActiveUnitType {
    int UNIT_TYPE_UNIT = 1;
    int UNIT_TYPE_TYPE = 2;
}
