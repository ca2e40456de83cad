/*
 * View model for the thumbnail picker; loadData, called from initData, does nothing.
 */
package com.syneren.module.home.circle.publish;

import com.syneren.collection.lib.ui.BaseViewModel;

public class ResumptionThumbnailPickViewModel extends BaseViewModel {

    protected void loadData(){

    }
}
