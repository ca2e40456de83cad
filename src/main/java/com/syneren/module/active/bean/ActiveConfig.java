/*
 * Carries settings for an activity form: whether the sign time type is shown, whether type and
 * unit are required, their selection modes, a default sign time type and notice settings.
 */
package com.syneren.module.active.bean;

public class ActiveConfig {

    public static final int Selection_Type_Single = 1;
    public static final int Selection_Type_Mutil = 2;


    public boolean showSignTimeType;
    public boolean typeRequired;
    public boolean unitRequired;
    public int unitSelectionType;
    public int typeSelectionType;
    public int defaultSignTimeType;
    public com.syneren.module.active.bean.ActivityAggrNoticeConfigAM aggrNoticeConfig;
}
