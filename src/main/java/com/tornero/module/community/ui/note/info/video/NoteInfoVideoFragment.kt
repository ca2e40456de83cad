/*
 * Shows video notes in a vertical pager and plays them with one shared player that moves into
 * whichever page is selected. The view model loads notes using the id and tag from the arguments.
 * Each new list replaces the adapter data and restarts playback at page 0. Load-more requests go
 * back to the view model until it has no more. Page callbacks track the playing position and
 * scroll direction for the preload manager, which also supplies the URL that is played. Item
 * clicks, likes and comments go out through the public callbacks or to the view model.
 */
package com.tornero.module.community.ui.note.info.video

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dueeeke.videoplayer.exo.ExoMediaPlayer
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory
import com.dueeeke.videoplayer.player.VideoView
import app.res.FragmentArgumentDelegate
import com.tornero.module.community.R
import app.res.dpToPx
import app.note.state.LoadState
import com.tornero.module.community.ui.note.info.video.cache.PreloadManager
import app.note.model.CommentChild as NoteCommentChild
import app.note.model.CommentParent as NoteCommentParent
import app.note.model.NoteBase as NoteInfo
import app.note.model.NoteVideoInfo as NoteInfoVideo
import app.note.model.User2 as User
import java.io.Serializable

class NoteInfoVideoFragment : Fragment() {

    private val viewModel by viewModels<NoteInfoVideoViewModel>()

    var onBackClick: (() -> Unit)? = null

    var onShareClick: ((NoteInfoVideo) -> Unit)? = null

    var onUserClick: ((User) -> Unit)? = null

    var onLikeChange: ((item: NoteInfoVideo, tag: Any?) -> Unit)? = null

    /**
     * Read only once, when the lazy adapter is built in initView, so it must be set before
     * onActivityCreated; the other public callbacks are read each time an item calls them and can
     * change at any time.
     */
    var customViewConvert: ((NoteInfoVideo, NoteInfoVideoAdapter) -> View)? = null

    //item点击返回按钮
    private val itemBackCLick: (NoteInfoVideo) -> Unit = {
        onBackClick?.invoke()
    }

    //item点击分享按钮
    private val itemShareCLick: (NoteInfoVideo) -> Unit = {
        onShareClick?.invoke(it)
    }

    //item点击用户
    private val itemUserCLick: (User) -> Unit = {
        onUserClick?.invoke(it)
    }

    //item点赞响应回调
    private val itemLikeChange: (NoteInfoVideo, Any?) -> Unit = { info, list ->
        onLikeChange?.invoke(info, list)
    }

    //item点赞
    private val likeClick: (NoteInfoVideo, Boolean) -> Unit = { info, like ->
        viewModel.setLike(info, like, itemLikeChange)
    }

    /**
     * Runs after the view model adds a comment: it bumps the count on the shared note object and
     * then redraws every item so the new count shows.
     */
    private val addCall: (NoteInfo) -> Unit = {
        it.commentCount++
        adapter.notifyDataSetChanged()
    }
    private val commentCall: (String, NoteInfo, NoteCommentParent?, NoteCommentChild?) -> Unit = { content, noteInfo, parent, child ->
        viewModel.onAddComment(content, noteInfo, parent, child, addCall)
    }

    /**
     * Built on first access in initView and bound to the pager's RecyclerView; the item lambdas it
     * gets forward to the public callbacks or to the view model.
     */
    private val adapter by lazy {
        NoteInfoVideoAdapter(
                parentFragmentManager,
                itemBackCLick,
                itemShareCLick,
                itemUserCLick,
                likeClick,
                customViewConvert,
                commentCall
        )
    }

    /**
     * Only one player exists for the whole pager; startPlay detaches it from one page and adds it
     * to the next. Resume, pause and release follow the lifecycle events observed below.
     */
    private val videoView by lazy {
        VideoView<ExoMediaPlayer>(requireContext()).apply {
            //循环播放
            setLooping(true)
            setPlayerFactory(ExoMediaPlayerFactory.create())

            setScreenScaleType(0)

            // First access here also creates the lazy controller, so both objects are made
            // together.
            setVideoController(videoController)

            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            resume()
                        }
                        Lifecycle.Event.ON_PAUSE -> {
                            pause()
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            release()
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    private val videoController by lazy {
        VideoInfoView(requireContext())
    }

    /**
     * Position whose page now holds the player; set only at the end of a startPlay that ran to
     * completion.
     */
    private var mCurPos = 0

    private val preloadManager by lazy {
        PreloadManager.getInstance(requireContext())
    }

    /**
     * Filled from the bundle keys written by newInstance.
     */
    private val noteId by FragmentArgumentDelegate<String>("noteId", this)

    private val noteTag by FragmentArgumentDelegate<Serializable>("noteTag", this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The pager and adapter are set up first so they exist when the first LiveData value is
        // observed, and loading starts last.
        initView()
        observeData()
        viewModel.initData(noteId, noteTag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model react to this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val typedValue = TypedValue().apply {
            // The layout is inflated with the style this theme attribute points to; a resourceId
            // of 0 means the theme does not set it, and creating the view then throws.
            requireContext().theme.resolveAttribute(R.attr.ccNoteVideoInfoStyle, this, true)
        }
        if (typedValue.resourceId == 0) {
            throw IllegalArgumentException("需要给当前主题设置ccNoteVideoInfoStyle")
        }
        return LayoutInflater.from(ContextThemeWrapper(requireContext(), typedValue.resourceId))
                .inflate(R.layout.fragment_noteinfo_video, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        preloadManager.release()
    }

    private fun initView() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = adapter
        // Keeps up to four pages on each side attached while they are off screen.
        viewPager.offscreenPageLimit = 4
        viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager.registerOnPageChangeCallback(viewPagerChangeCall)
        // ViewPager2's first child is its inner RecyclerView; binding the adapter to it enables
        // load-more and getViewByPosition.
        adapter.bindToRecyclerView(viewPager.getChildAt(0) as RecyclerView)
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(NoteInfoVideoLoadMoreView())
        // More is requested only while the loaded data reports more pages; otherwise load-more is
        // ended on the adapter.
        adapter.setOnLoadMoreListener {
            if (viewModel.noteInfoVideoLiveData.hasMore()) {
                viewModel.loadMore(noteId, noteTag)
            } else {
                adapter.loadMoreEnd(true)
            }
        }
    }

    private fun observeData() {
        viewModel.noteInfoVideoLiveData.observe(viewLifecycleOwner, Observer { newData ->
            adapter.setNewData(newData)
            // Every new list restarts at page 0; posting waits until the pager has laid out the
            // new item views that startPlay looks up.
            requireView().findViewById<ViewPager2>(R.id.viewPager).post { startPlay(0) }
        })
        viewModel.itemLoadAndRefreshLiveData.observe(viewLifecycleOwner, Observer {
            // Only COMPLETE closes the load-more footer; other states leave it as it is.
            if (it == LoadState.COMPLETE)
                adapter.loadMoreComplete()
        })
        viewModel.noteLikeListInfoLiveData.observe(viewLifecycleOwner) {
        }
    }

    private val viewPagerChangeCall = object : ViewPager2.OnPageChangeCallback() {
        private var mLastPosition = 0
        private var isBackward = false

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Compares against the page saved when dragging began; for example, if dragging starts
            // on page 3 and the pager then reports page 2, isBackward becomes true.
            if (position == mLastPosition) return
            isBackward = position < mLastPosition
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Selecting the page that already plays does not restart it.
            if (position == mCurPos) return
            val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
            viewPager.post { startPlay(position) }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // Saves the starting page for the direction check in onPageScrolled.
                mLastPosition = requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem
            }
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // The preload manager learns whether scrolling stopped or is still going on, plus
                // the playing position and direction.
                preloadManager.onScrollIdle(mCurPos, isBackward)
            } else {
                preloadManager.onScrolling(mCurPos, isBackward)
            }
        }
    }

    private fun startPlay(position: Int) {
        // If the page's container view is not available, the call returns early and mCurPos stays
        // unchanged.
        val viewpager = adapter.getViewByPosition(position, R.id.container) as? FrameLayout ?: return
        val controlComponent = adapter.getViewByPosition(position, R.id.control) as VideoControlComponent
        val noteInfo = adapter.getItem(position)!!
        // The current playback is released before the player moves to the new page.
        videoView.release()
        //当然也视图从父容器中移除
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.bottomMargin = 56f.dpToPx().toInt()
        //添加视图
        viewpager.addView(videoView, 0, layoutParams)
        videoController.addControlComponent(controlComponent, true)
        // The URL comes from the preload manager and not directly from the note.
        videoView.setUrl(preloadManager.getCachedUrl(noteInfo.videoUrl))
        videoView.start()
        mCurPos = position
    }


    companion object {
        @JvmStatic
        fun newInstance(noteId: String, noteTag: Serializable) = NoteInfoVideoFragment().apply {
            arguments = bundleOf("noteId" to noteId, "noteTag" to noteTag)
        }
    }
}
