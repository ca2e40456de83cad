/*
 * Adds no members to BaseViewModel; DutyCircleTabFragment obtains it in initView.
 */
package com.syneren.module.home.circle.duty;

import com.syneren.collection.lib.ui.BaseViewModel;

public class DutyCircleTabViewModel extends BaseViewModel {

}
