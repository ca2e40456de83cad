/*
 * Asks, for the given data and index, whether that section may be removed.
 */
package app.sections.listener;

public interface RemoveSectionRequestListener<D> {
    boolean canRemoveSection(D data, int index);
}
