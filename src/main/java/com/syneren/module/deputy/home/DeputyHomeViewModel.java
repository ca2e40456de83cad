/*
 * View model with no members of its own, obtained by DeputyHomeFragment.
 */
package com.syneren.module.deputy.home;

import com.syneren.collection.lib.ui.BaseViewModel;

public class DeputyHomeViewModel extends BaseViewModel {
}
