/*
 * Empty view model, so DeputyEvaluateFragment gets only the base view model behaviour.
 */
package com.syneren.module.proposal.deputy.evaluate;

import com.syneren.collection.lib.ui.BaseViewModel;

public class DeputyEvaluateViewModel extends BaseViewModel {
}
