/*
 * Implements the contacts module's provider interface for other modules. Four getters build
 * fragments through each fragment's static newInstance and pass their string arguments straight
 * through. Two open methods launch ContainerActivity with a fragment's canonical class name and
 * the Bundle built by that same fragment's buildArguments. No fields are held, so the methods
 * share no state and can be called in any order.
 */
package com.syneren.module.contacts.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleContactsProvider;
import com.syneren.module.contacts.connect.ConnectWorkDeputyFragment;
import com.syneren.module.contacts.connect.DoubleConnectWorkFragment;
import com.syneren.module.contacts.contacts.ContactsFragment;
import com.syneren.module.contacts.directory.DirectoryFragment;
import com.syneren.module.contacts.list.ContactStaionDeputyListFragment;
import com.syneren.module.contacts.station.StationListFragment;

/**
 * ARouter resolves this implementation by this path.
 */
@Route(path = "/module_contacts/provider/main")
public class ModuleContactsProviderImp implements IModuleContactsProvider {
    @Override
    public Fragment getContactsFragment(String contactStation, int index) {
        return ContactsFragment.newInstance(contactStation, index);
    }

    @Override
    public Fragment getContactSelectFragment(String deputyId) {
        return DoubleConnectWorkFragment.newInstance(deputyId);
    }

    @Override
    public Fragment getContactDetailFragment(String deputyName) {
        // Returns the station list, and deputyName becomes its toolbar title through the Title
        // argument.
        return StationListFragment.newInstance(deputyName);
    }

    @Override
    public Fragment getContactListFragment(String deputySearch) {
        return DirectoryFragment.newInstance(deputySearch);
    }

    @Override
    public void openContact(Context context, String deputyName, String stationId) {
        // The activity gets the fragment as a class name, not an instance. Its arguments therefore
        // travel only in the Bundle built by the same fragment class.
        ContainerActivity.startWithArgs(context, ContactStaionDeputyListFragment.class.getCanonicalName(),
                ContactStaionDeputyListFragment.buildArguments(deputyName, stationId));
    }

    @Override
    public void openContactWithType(Context context, String deputyName, String stationId, int type) {
        // This is the same as openContact with an extra int type, but it targets
        // ConnectWorkDeputyFragment and that fragment's own argument builder.
        ContainerActivity.startWithArgs(context, ConnectWorkDeputyFragment.class.getCanonicalName(),
                ConnectWorkDeputyFragment.buildArguments(deputyName, stationId, type));
    }

    @Override
    public void init(Context context) {

    }
}
