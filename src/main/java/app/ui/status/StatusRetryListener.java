/*
 * Package-private abstract click listener that declares no members of its own.
 */
package app.ui.status;

import android.view.View;

abstract class StatusRetryListener implements View.OnClickListener {
}
