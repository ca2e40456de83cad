/*
 * Combines the dialog, toast and loading marker interfaces into one type.
 */
package com.syneren.collection.lib.ui.mixin;

public interface CombinedMixin extends
        DialogMixin,
        ToastMixin,
        LoadingMixin {
}
