/*
 * A marker interface for removal listeners; it declares no methods.
 */
package app.sections.listener;

public interface RemoveSectionListener {
}
