/*
 * prepare has no statements; ResumptionImagePreviewFragment calls it at the start of initData.
 */
package com.syneren.module.home.circle.publish;

import com.syneren.collection.lib.ui.BaseViewModel;

public class ResumptionImagePreviewViewModel extends BaseViewModel {

    protected void prepare() {


    }


}
