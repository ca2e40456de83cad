package app.sections.listener;

/**
 * Declares no methods; it only names a listener type.
 */
public interface RemoveSectionRequestListener<D> {
}
