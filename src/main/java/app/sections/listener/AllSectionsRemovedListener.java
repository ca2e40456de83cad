/*
 * Callback told after every section has been removed.
 */
package app.sections.listener;

public interface AllSectionsRemovedListener {
    void onAllSectionsRemoved();
}
