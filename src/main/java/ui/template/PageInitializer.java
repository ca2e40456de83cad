package ui.template;

/**
 * The steps every page (activity or fragment base) runs once its views exist, in this order:
 * initView, bindEvents, observeViewModel; data loading (initData) follows.
 */
public interface PageInitializer {

    /**
     * Finds views and creates view models.
     */
    void initView();

    /**
     * Wires click and event-bus listeners.
     */
    void bindEvents();

    /**
     * Observes the LiveData of the view models created in initView.
     */
    void observeViewModel();
}
