/*
 * Declares no members and only inherits what BaseViewModel provides.
 */
package com.syneren.module.mine.child;

import com.syneren.collection.lib.ui.BaseViewModel;

public class MineChildBottomViewModel extends BaseViewModel {
}
