/*
 * Holds up to six optional section listeners in separate slots and stands in for them at once,
 * since it implements each listener interface itself. The callbacks it overrides forward to the
 * matching slot when one is set. When a slot is empty, notification callbacks do nothing and the
 * permission queries answer true, so removal is allowed by default. Setters replace a slot
 * outright, and getters return the stored listener rather than the holder itself.
 */
package app.sections;

import app.sections.listener.AddSectionListener;
import app.sections.listener.AddSectionRequestListener;
import app.sections.listener.AllSectionsRemoveRequestListener;
import app.sections.listener.AllSectionsRemovedListener;
import app.sections.listener.RemoveSectionListener;
import app.sections.listener.RemoveSectionRequestListener;

class SectionListenerHolder<D> implements AddSectionListener<D>,
        RemoveSectionListener,
        AddSectionRequestListener<D>,
        RemoveSectionRequestListener<D>,
        AllSectionsRemovedListener,
        AllSectionsRemoveRequestListener {
    /**
     * Each slot starts as null and changes only through its package-private setter.
     */
    private AddSectionListener<D> addSectionListener;
    private RemoveSectionListener removeSectionListener;
    private AddSectionRequestListener<D> addSectionRequestListener;
    private RemoveSectionRequestListener<D> removeSectionRequestListener;
    private AllSectionsRemovedListener allSectionsRemovedListener;
    private AllSectionsRemoveRequestListener allSectionsRemoveRequestListener;

    @Override
    public void onSectionAdded(D data, int index) {
        // With no listener set, the add notification is dropped silently; otherwise the data and
        // index are passed through unchanged.
        if (addSectionListener != null) {
            addSectionListener.onSectionAdded(data, index);
        }
    }

    @Override
    public boolean canRemoveSection(D data, int index) {
        // The answer comes from the remove-request listener slot.
        if (removeSectionRequestListener != null) {
            return removeSectionRequestListener.canRemoveSection(data, index);
        }

        // With no request listener, any section may be removed; for example,
        // canRemoveSection(item, 3) returns true.
        return true;
    }

    /**
     * These getters return the raw slot, which stays null until a setter stores a listener.
     */
    AddSectionListener<D> getAddSectionListener() {
        return addSectionListener;
    }

    AddSectionRequestListener<D> getAddSectionRequestListener() {
        return addSectionRequestListener;
    }

    AllSectionsRemoveRequestListener getAllSectionsRemoveRequestListener() {
        return allSectionsRemoveRequestListener;
    }

    AllSectionsRemovedListener getAllSectionsRemovedListener() {
        return allSectionsRemovedListener;
    }

    RemoveSectionListener getRemoveSectionListener() {
        return removeSectionListener;
    }

    RemoveSectionRequestListener<D> getRemoveSectionRequestListener() {
        return removeSectionRequestListener;
    }

    @Override
    public void onAllSectionsRemoved() {
        // Like the add notification, this is skipped entirely when no listener is set.
        if (allSectionsRemovedListener != null) {
            allSectionsRemovedListener.onAllSectionsRemoved();
        }
    }

    @Override
    public boolean canRemoveAllSections() {
        if (allSectionsRemoveRequestListener != null) {
            return allSectionsRemoveRequestListener.canRemoveAllSections();
        }

        // Same default as canRemoveSection: when no listener is set, the whole list may be
        // cleared.
        return true;
    }

    /**
     * Passing null empties the slot again, which restores the default behavior of the matching
     * callback.
     */
    void setAddSectionListener(AddSectionListener<D> addSectionListener) {
        this.addSectionListener = addSectionListener;
    }

    void setRemoveSectionListener(RemoveSectionListener removeSectionListener) {
        this.removeSectionListener = removeSectionListener;
    }

    void setAddSectionRequestListener(AddSectionRequestListener<D> addSectionRequestListener) {
        this.addSectionRequestListener = addSectionRequestListener;
    }

    void setRemoveSectionRequestListener(RemoveSectionRequestListener<D> removeSectionRequestListener) {
        this.removeSectionRequestListener = removeSectionRequestListener;
    }

    void setAllSectionsRemovedListener(AllSectionsRemovedListener allSectionsRemovedListener) {
        this.allSectionsRemovedListener = allSectionsRemovedListener;
    }

    void setAllSectionsRemoveRequestListener(AllSectionsRemoveRequestListener allSectionsRemoveRequestListener) {
        this.allSectionsRemoveRequestListener = allSectionsRemoveRequestListener;
    }
}
