/*
 * Side for the close icon; ToolbarHelper puts LEFT at start, anything else at end.
 */
package app.ui.toolbar;

public enum NavigationSide {
    LEFT,
    RIGHT
}
