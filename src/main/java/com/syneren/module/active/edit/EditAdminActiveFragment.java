/*
 * Reuses the admin add-activity screen for editing, taking its title from the "Title" argument and
 * falling back to a fixed default.
 */
package com.syneren.module.active.edit;

import com.syneren.module.active.add.AddAdminActiveFragment;

public class EditAdminActiveFragment extends AddAdminActiveFragment {
    @Override
    protected void openDetail(String activityId) {

    }

    @Override
    protected String getTitle() {
        String title = null;
        if (getArguments() != null) title = getArguments().getString("Title");
        return title == null ? "修改" : title;
    }

}
