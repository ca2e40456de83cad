/*
 * A horizontal strip of video thumbnails with a fixed red centre line and a trim window that can
 * be dragged from either end. setVideo runs an asynchronous FFmpeg command that writes keyframe
 * JPEGs into a cache folder, and its callbacks post the growing file list to the adapter on the UI
 * thread. Scrolling the strip recomputes scrollOffset, the content pixel under the centre line,
 * reports it through onProgress once extraction has finished, and repositions the trim window.
 * Dragging a handle changes timeRange, a pair of fractions of the strip length, and layoutSlider
 * turns those fractions into screen x positions and reports them in milliseconds through
 * onTimeRange.
 */
package com.tornero.module.community.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
import app.res.dpToPx
import com.blankj.utilcode.util.LogUtils
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

class VideoCutView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private val thumbnailView = RecyclerView(context)
    private val currentView = View(context)
    /**
     * The adapter receives the RecyclerView it serves; thumbnailWidth and thumbnailCount read from
     * it define the whole strip length used below.
     */
    private val thumbnailAdapter = ThumbnailViewAdapter(thumbnailView)
    private val leftSlider = View(context) // 截取区域的左边把柄
    private val rightSlider = View(context) // 截取区域的右边把柄
    private val topSlider = View(context) // 截取区域的上面
    private val bottomSlider = View(context) // 截取区域的下面

    private val sliderWidth = dpToPx(20f).toInt() // 左右把柄的宽度
    /**
     * Thickness of the white top and bottom bars, and also the margin above and below the
     * thumbnail strip that leaves room for them.
     */
    private val topAndBottomWidth = dpToPx(4f).toInt()

    /**
     * rate is the fraction of the strip under the centre line, and million is the same position in
     * milliseconds; it fires only after extraction has finished.
     */
    var onProgress: ((rate: Float, million: Long) -> Unit)? = null

    /**
     * 移动截取区间或者裁剪区间发生变化时的回调
     * rateStart 裁剪最起始位置占总时长的比例
     * rateEnd 裁剪最终位置占总时长的比例
     * currentStartMillion 裁剪最起始位置的毫秒时间戳
     * currentEndMillion 裁剪最终位置的毫秒时间戳
     */
    var onTimeRange: ((rateStart: Float, rateEnd: Float, currentStartMillion: Long, currentEndMillion: Long) -> Unit)? = null

    // 默认的裁剪范围是整个时间长度
    var timeRange = 0f..1f // 左侧截取在占总时长百分比的位置，右侧

    // 视频的时长（毫秒）
    private var duration = 0L // 单位是毫秒

    /**
     * Reset to false by setVideo and set to true in the FFmpeg onFinish callback; it gates
     * onProgress.
     */
    private var createThumbnailComplet = false

    private val thumbnailViewScrollListener = object : RecyclerView.OnScrollListener() {
        // Shared with layoutSlider, which subtracts it to turn content positions into screen
        // positions; it keeps its last value while the list is empty.
        var scrollOffset = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // scrollOffset 代表的是缩略图滚动的距离
            try {
                val allOffset = getAllOffset() // 缩略图的总长度
                if (allOffset <= 0) { // 如果总长度不大于0，不处理滚动
                    return
                }
                val layoutManager = thumbnailView.layoutManager as LinearLayoutManager
                if (layoutManager.itemCount > 0) {
                    val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition() // 第一个可见item的position
                    val view = layoutManager.findViewByPosition(firstVisiblePosition)!!
                    // Example: width 100, first visible item 3 with left 20, view width 400 gives
                    // 300 - 20 + 200 = 480, the content pixel under the centre line.
                    scrollOffset = thumbnailAdapter.thumbnailWidth * firstVisiblePosition - view.left + thumbnailView.width / 2
                }
                if (createThumbnailComplet) { // 生成缩略图结束后再执行滚动的回调
                    // With a strip of 1000 px and a duration of 60000 ms, an offset of 480 reports
                    // 0.48 and 28800 ms.
                    onProgress?.invoke(scrollOffset / allOffset.toFloat(), (scrollOffset / allOffset.toFloat() * duration).toLong())
                }
                LogUtils.e(scrollOffset.toString() + "   " + allOffset + "   " + scrollOffset.toFloat() / allOffset)
                // The handles are positioned relative to the scrolled content, so they must follow
                // every scroll.
                layoutSlider()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Total strip length in pixels; it is zero when there are no thumbnails, and callers then skip
     * or hide the trim window.
     */
    private fun getAllOffset(): Int {
        return thumbnailAdapter.thumbnailWidth * thumbnailAdapter.thumbnailCount
    }

    // 裁剪左侧滑杆的触摸事件
    private val leftSliderOnTouchListener = object : View.OnTouchListener {

        private var lastTouchX = 0f
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = event.x
                }
                MotionEvent.ACTION_MOVE -> {
                    val move = event.x - lastTouchX
                    val allOffset = getAllOffset()
                    // Converts the pixel drag into a fraction of the strip, so dragging -50 px on
                    // a 1000 px strip from start 0.03 clamps to 0.
                    var move2 = move / allOffset // 计算左边（右边）滑杆的移动百分比
                    move2 = if (timeRange.start + move2 < 0) 0f else timeRange.start + move2
                    // Dropping any move that would reach the right end keeps the window from
                    // having zero or negative width.
                    if (move2 >= timeRange.endInclusive) {
                        return true
                    }
                    timeRange = move2..timeRange.endInclusive // 赋值左边截取截取的位置
                    layoutSlider()
                }
            }
            return true
        }
    }

    // 裁剪右测滑杆的触摸事件
    private val rightSliderOnTouchListener = object : View.OnTouchListener {

        private var lastTouchX = 0f
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = event.x
                }
                MotionEvent.ACTION_MOVE -> {
                    val move = event.x - lastTouchX
                    val allOffset = getAllOffset()
                    var move2 = move / allOffset // 计算左边（右边）滑杆的移动百分比
                    // Mirror of the left handle: clamped at 1 and ignored if it would reach or
                    // cross start.
                    move2 = if (timeRange.endInclusive + move2 > 1f) 1f else timeRange.endInclusive + move2
                    if (move2 <= timeRange.start) {
                        return true
                    }
                    timeRange = timeRange.start..move2// 赋值右边截取截取的位置
                    layoutSlider()
                }
            }
            return true
        }
    }

    /**
     * Only the two handles are affected; the top and bottom bars keep their visibility.
     */
    fun setSliderVisibility(visibility: Int) {
        leftSlider.visibility = visibility
        rightSlider.visibility = visibility
    }

    /**
     * FrameLayout draws later children on top, so this order puts the red centre line above the
     * sliders, and the sliders above the thumbnails.
     */
    init {
        initThumbnail()
        initSlider()

        currentView.setBackgroundColor(Color.RED)
        val params = LayoutParams(dpToPx(2f).toInt(), LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        addView(currentView, params)
    }

    // 初始化显示缩略图的RecyclerView
    private fun initThumbnail() {
        thumbnailView.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        val params = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.bottomMargin = topAndBottomWidth
        params.topMargin = topAndBottomWidth
        addView(thumbnailView, params)
        thumbnailView.addOnScrollListener(thumbnailViewScrollListener)
        thumbnailView.adapter = thumbnailAdapter
    }

    /**
     * 计算左侧滑杆、右侧滑杆、上侧滑杆、下侧滑杆的x轴移动位置
     */
    private fun layoutSlider() {
        val allOffset = getAllOffset()
        // Parks the handles just off the left edge and shrinks the bars to nothing.
        if (allOffset <= 0) { // 如果没有缩率图，隐藏裁剪域
            leftSlider.x = sliderWidth * -1f
            rightSlider.x = sliderWidth * -1f
            topSlider.layoutParams = LayoutParams(0, 0)
            bottomSlider.layoutParams = LayoutParams(0, 0)
            return
        }
        // Screen x = content x - (scrollOffset - width/2). With strip 1000, start 0.2, width 400
        // and offset 480, the left handle's right edge is at -80 and the right handle starts at
        // 520 for end 0.8.
        leftSlider.x = allOffset * timeRange.start + thumbnailView.width / 2 - thumbnailViewScrollListener.scrollOffset - sliderWidth
        rightSlider.x = allOffset * timeRange.endInclusive + thumbnailView.width / 2 - thumbnailViewScrollListener.scrollOffset
        // The bars start one pixel inside the left handle and extend to the right handle's left
        // edge.
        topSlider.layoutParams = LayoutParams((rightSlider.x - leftSlider.x - sliderWidth).toInt() + 1, topAndBottomWidth)
        topSlider.x = leftSlider.x + sliderWidth - 1
        topSlider.y = 0f
        bottomSlider.layoutParams = LayoutParams((rightSlider.x - leftSlider.x - sliderWidth).toInt() + 1, topAndBottomWidth)
        bottomSlider.x = leftSlider.x + sliderWidth - 1
        bottomSlider.y = (this.height - topAndBottomWidth).toFloat()
        // Runs on every layout, including plain scrolling, not only when the range changes.
        onTimeRange?.invoke(timeRange.start, timeRange.endInclusive, (duration * timeRange.start).toLong(), (duration * timeRange.endInclusive).toLong())
    }

    private fun initSlider() {
        val params = LayoutParams(sliderWidth, LayoutParams.MATCH_PARENT)
        leftSlider.setBackgroundResource(DrawableIds.cc_ic_slider_left)
        rightSlider.setBackgroundResource(DrawableIds.cc_ic_slider_right)
        topSlider.setBackgroundColor(Color.WHITE)
        bottomSlider.setBackgroundColor(Color.WHITE)
        addView(leftSlider, params)
        addView(rightSlider, params)
        addView(topSlider, params)
        addView(bottomSlider, params)
        // Kept off-screen until the first layoutSlider call places them.
        leftSlider.x = sliderWidth * -1f
        rightSlider.x = sliderWidth * -1f
        leftSlider.setOnTouchListener(leftSliderOnTouchListener)
        rightSlider.setOnTouchListener(rightSliderOnTouchListener)
    }


    /**
     * 设置视频的路径
     * frameCount 缩略图的帧数
     */
    fun setVideo(path: String, frameCount: Int, duration: Long) {
        // Stored before extraction so that the scroll and range callbacks can convert fractions
        // into milliseconds.
        this.duration = duration
        this.createThumbnailComplet = false
        val thumbnailDir = File(context.externalCacheDir, "temp_thumbnail")
        thumbnailDir.mkdirs()
        // Emptying the folder first ensures that the file listings below contain only this run's
        // frames.
        for (f in thumbnailDir.listFiles()) {
            f.delete()
        }
        val cmd = RxFFmpegCommandList()
                .append("-i")
                .append(path)
                .append("-r")
                .append((frameCount * 1000f / duration).toString())
                .append("-vframes")
                .append(frameCount.toString())
                .append("-vf")
                .append("select='eq(pict_type\\,I)'")
                .append("-vsync")
                .append("2")
                .append("-f")
                .append("image2")
                .append("${thumbnailDir.absolutePath}${File.separator}thumbnail-%04d.jpeg")
                .build()
        LogUtils.e(cmd)
        // Set before any frame exists so the strip length, and with it the scroll and slider math,
        // is known right away.
        thumbnailAdapter.thumbnailCount = frameCount
        // The callbacks post to thumbnailView so that the adapter is only updated on the UI
        // thread.
        RxFFmpegInvoke.getInstance().runCommandAsync(cmd, object : RxFFmpegInvoke.IFFmpegListener {
            override fun onFinish() {
                LogUtils.e("onFinish")
                createThumbnailComplet = true
                thumbnailView.post {
                    val files = thumbnailDir.listFiles()
                    // If FFmpeg produced fewer images than requested, the count shrinks so the
                    // strip length matches the real files.
                    if (files.size < frameCount) {
                        thumbnailAdapter.thumbnailCount = files.size
                        thumbnailAdapter.notifyDataSetChanged()
                    }
                    val files2 = thumbnailDir.listFiles()
                    thumbnailAdapter.dataList = files2.toList()
                    thumbnailAdapter.notifyDataSetChanged()
                }
            }

            override fun onProgress(progress: Int, progressTime: Long) {
                LogUtils.e("$progress   $progressTime")
                // Thumbnails are filled in as they are written, rather than all at once when the
                // command finishes.
                thumbnailView.post {
                    val files = thumbnailDir.listFiles()
                    thumbnailAdapter.dataList = files.toList()
                    thumbnailAdapter.notifyDataSetChanged()
                }
            }

            override fun onCancel() {
            }

            override fun onError(message: String?) {
                LogUtils.e("onError $message")
            }
        })
    }

}
