/*
 * View model for a single self-evaluation page; it adds no members to BaseViewModel.
 */
package com.syneren.module.resumption.evaluate;

import com.syneren.collection.lib.ui.BaseViewModel;

public class SelfEvaluateViewModel extends BaseViewModel {
}
