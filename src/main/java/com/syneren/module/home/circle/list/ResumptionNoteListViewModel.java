/*
 * Adds no members to BaseViewModel; ResumptionNoteListFragment obtains it in initView.
 */
package com.syneren.module.home.circle.list;

import com.syneren.collection.lib.ui.BaseViewModel;

public class ResumptionNoteListViewModel extends BaseViewModel {

}
