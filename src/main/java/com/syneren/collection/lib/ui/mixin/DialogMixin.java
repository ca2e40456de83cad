package com.syneren.collection.lib.ui.mixin;

/**
 * Declares an empty dialog interface that has no members at all.
 */
public interface DialogMixin {
}
