package app.ui.state;

/**
 * 视图状态标记接口
 */

public interface ViewStateMarker {
}
