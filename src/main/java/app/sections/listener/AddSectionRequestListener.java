package app.sections.listener;

public interface AddSectionRequestListener<D> {
    /**
     * Returning false keeps the section at index in place.
     */
    boolean canRemoveSection(D data, int index);
}
