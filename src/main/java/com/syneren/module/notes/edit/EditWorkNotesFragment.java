/*
 * Reuses the add-note screen for editing and changes only the title it shows.
 */
package com.syneren.module.notes.edit;

import com.syneren.module.notes.add.AddWorkNotesFragment;

@SuppressWarnings("ALL")
public class EditWorkNotesFragment extends AddWorkNotesFragment {

    @Override
    protected String getTitle() {
        String title = getArguments() != null ? getArguments().getString("Title") : null;
        // Falls back to "编辑" (Edit) when there are no arguments or they hold no "Title" string.
        return title == null ? "编辑" : title;
    }

}
