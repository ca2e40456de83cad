/*
 * Callback told when a section is added, with its datum and index.
 */
package app.sections.listener;

public interface AddSectionListener<D> {
    void onSectionAdded(D data, int index);
}
