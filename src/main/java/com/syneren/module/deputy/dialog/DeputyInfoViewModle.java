/*
 * Empty BaseViewModel subclass that adds no fields or methods.
 */
package com.syneren.module.deputy.dialog;

import com.syneren.collection.lib.ui.BaseViewModel;

public class DeputyInfoViewModle extends BaseViewModel {
}
