/*
 * Callback for a click on one item of type T, with its view.
 */
package app.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View v, T item);
}
