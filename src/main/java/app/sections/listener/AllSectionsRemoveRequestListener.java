/*
 * Asked before all sections are removed; returning false cancels the removal.
 */
package app.sections.listener;

public interface AllSectionsRemoveRequestListener {
    boolean canRemoveAllSections();
}
