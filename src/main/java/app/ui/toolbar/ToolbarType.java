/*
 * Mode that ToolbarHelper.apply uses: full toolbar, close button only, or nothing shown.
 */
package app.ui.toolbar;

public enum ToolbarType {
    TOOLBAR,
    CLOSE_BUTTON,
    NULL
}
