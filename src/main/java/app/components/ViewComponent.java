/*
 * Holds a single Android View, fixed when constructed, and hands it out through getView.
 */
package app.components;

import android.view.View;

/**
 * 包装一个视图的组件
 */
public class ViewComponent {

    private final View view;

    public ViewComponent(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
