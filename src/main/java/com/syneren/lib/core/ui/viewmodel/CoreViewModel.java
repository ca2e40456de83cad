/*
 * Declares CoreViewModel as a subclass of CoreLifecycleViewModel without adding members.
 */
package com.syneren.lib.core.ui.viewmodel;

public class CoreViewModel extends CoreLifecycleViewModel {
}
