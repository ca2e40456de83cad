/*
 * View model with no members of its own, obtained by DeputyHomeRegionFragment.
 */
package com.syneren.module.deputy.home;

import com.syneren.collection.lib.ui.BaseViewModel;

public class DeputyHomeRegionViewModel extends BaseViewModel {
}
