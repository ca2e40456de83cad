/*
 * Reuses the add-activity screen for editing, taking its title from the "Title" argument and
 * falling back to a fixed default.
 */
package com.syneren.module.active.edit;

import com.syneren.module.active.add.AddActiveFragment;

public class EditActiveFragment extends AddActiveFragment {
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
