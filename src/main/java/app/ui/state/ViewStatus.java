package app.ui.state;

/**
 * 界面的状态<br/>
 * <br/>
 * CONTENT       -   界面体显示<br/>
 * LODING        -   界面加载中显示<br/>
 * EMPTY         -   界面内容为空显示<br/>
 * ERROR         -   界面加载错误显示<br/>
 * CUSTOM        -   自定状态<br/>
 */

public enum  ViewStatus{
    CONTENT,
    /**
     * The name is spelled LODING; keep it as is, since callers refer to it by this name.
     */
    LODING,
    EMPTY,
    ERROR,
    CUSTOM
}
