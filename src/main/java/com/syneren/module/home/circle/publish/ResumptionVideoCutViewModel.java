/*
 * View model for the video cut screen; loadData, called from initData, does nothing.
 */
package com.syneren.module.home.circle.publish;

import com.syneren.collection.lib.ui.BaseViewModel;

public class ResumptionVideoCutViewModel extends BaseViewModel {


    protected void loadData(){

    }
}
