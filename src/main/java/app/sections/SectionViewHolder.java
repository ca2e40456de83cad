/*
 * View component over one given view, adding nothing to ViewComponent.
 */
package app.sections;

import android.view.View;

import app.components.ViewComponent;

public class SectionViewHolder extends ViewComponent {
    public SectionViewHolder(View itemView) {
        super(itemView);
    }
}
