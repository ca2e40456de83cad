/*
 * Adds nothing to BaseViewModel; ContactsFragment obtains it by this type.
 */
package com.syneren.module.contacts.contacts;

import com.syneren.collection.lib.ui.BaseViewModel;

public class ContactsViewModel extends BaseViewModel {
}
