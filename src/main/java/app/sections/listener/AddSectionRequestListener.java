/*
 * A marker interface with no methods, typed by the section data D.
 */
package app.sections.listener;

public interface AddSectionRequestListener<D> {
}
