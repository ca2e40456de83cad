/*
 * Callbacks reporting a cut gesture's start, end, cancel and progress value.
 */
package com.tornero.module.community.ui.view

interface CutListener  {

    /**
     * 有用的滑动
     */
    fun onCutProgress(currentProgress: Long)

    /**
     * 开始事件
     */
    fun onCutStart()

    /**
     * 结束事件
     */
    fun onCutEnd()

    /**
     * 取消事件
     */
    fun onCutCancel()
}
