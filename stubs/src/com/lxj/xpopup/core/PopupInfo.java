/* Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry: only the members this app calls. */
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupType;

/** Settings of one popup; a popup without one gets the defaults when it is shown. */
public class PopupInfo {
    /** Null means the popup class decides (center, bottom or image viewer). */
    public PopupType popupType = null;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
}
