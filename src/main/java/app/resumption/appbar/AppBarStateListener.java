/*
 * Turns AppBarLayout offset callbacks into three states: expanded at offset 0, collapsed once the
 * offset's magnitude reaches the total scroll range, and idle in between. It calls onStateChanged
 * only when the state changes.
 */
package app.resumption.appbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

	/**
	 * Starts as IDLE, so a first callback between the limits reports nothing, while one at 0
	 * reports EXPANDED.
	 */
	private AppBarState state = AppBarState.IDLE;

	public enum AppBarState {
		EXPANDED, //展开
		COLLAPSED, //折叠
		IDLE //不规则状态
	}

	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		if (verticalOffset == 0) {
			if (state != AppBarState.EXPANDED) {
				onStateChanged(appBarLayout, AppBarState.EXPANDED);
			}
			state = AppBarState.EXPANDED;
		} else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
			if (state != AppBarState.COLLAPSED) {
				onStateChanged(appBarLayout, AppBarState.COLLAPSED);
			}
			state = AppBarState.COLLAPSED;

		} else {
			if (state != AppBarState.IDLE) {
				onStateChanged(appBarLayout, AppBarState.IDLE);
			}
			state = AppBarState.IDLE;
		}
	}

	public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);

}
