/*
 * Supplies a tab's title and its selected and unselected icon ints to the tab layout through
 * CustomTabEntity; each getter returns its constructor argument unchanged, and nothing can be
 * changed after construction.
 */
package app.data.model;

public class TabItem implements com.flyco.tablayout.listener.CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    public TabItem(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }


}
