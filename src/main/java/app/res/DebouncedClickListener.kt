/*
 * Ignores clicks that come within intervalMillis of the last accepted click and passes the rest to
 * clickAction.
 */
package app.res

import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val clickAction: (View) -> Unit
) : View.OnClickListener {

    /**
     * Starts at construction time, so clicks in the first interval after creation are dropped as
     * well.
     */
    private var lastClickTime: Long = System.currentTimeMillis()


    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        view?.let(clickAction)
    }
}
