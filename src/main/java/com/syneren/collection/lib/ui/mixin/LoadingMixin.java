package com.syneren.collection.lib.ui.mixin;

/**
 * Declares an empty loading interface that has no members at all.
 */
public interface LoadingMixin {
}
