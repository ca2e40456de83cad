package com.syneren.collection.lib.ui.mixin;

/**
 * Declares an empty toast interface that has no members at all.
 */
public interface ToastMixin {
}
