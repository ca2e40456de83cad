/*
 * Int codes for edit page roles, with zero meaning unknown.
 */
package com.syneren.module.active.bean;

public interface ActivityEditPageType {
    int Unknown = 0;
    int IsOwner = 1;
    int IsAdmin = 2;
    int IsReview = 3;
    int IsApply = 4;
}
