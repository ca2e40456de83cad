/*
 * Overlays a video note with its author, caption, release date, like and comment controls, and
 * draws playback progress for a player driven through ControlWrapper. The host calls setData to
 * fill the views and setCalls to supply the FragmentManager and callbacks. Both must run before
 * any tap, because the click handlers read lateinit fields. The player calls attach, then reports
 * state through onPlayStateChanged and position through setProgress, which eases the bar between
 * reports with a ValueAnimator. The caption is switched between a two-line collapsed layout and a
 * full expanded layout by cloning, editing and reapplying this layout's ConstraintSet.
 */
package com.tornero.module.community.ui.note.info.video

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.tornero.module.community.R
import app.res.dpToPx
import app.res.formatCount
import app.res.formatYearMonthAndDay
import app.res.loadImage
import app.res.loadRadiusImage
import app.res.setUnFastClickListener
import app.res.toDate
import app.note.model.CommentChild as NoteCommentChild
import app.note.model.CommentParent as NoteCommentParent
import app.note.model.NoteBase as NoteInfo
import app.note.model.NoteVideoInfo as NoteInfoVideo
import app.note.model.User2 as User
import com.blankj.utilcode.util.LogUtils
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.tornero.module.community.ui.note.comment.CommentAddDialog
import com.tornero.module.community.ui.note.comment.CommentListDialog
import com.tornero.module.community.ui.view.GoodView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * Serves both as the player's control component and as the view the player shows, since getView
 * returns this; the two secondary constructors delegate here with a null AttributeSet or a zero
 * style.
 */
class VideoControlComponent(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attributeSet, defStyleAttr), IControlComponent {

    private val thumb: ImageView
    private val backImage: ImageView
    private val shareImage: ImageView
    private val authorLayout: LinearLayout
    private val authorAvatar: ImageView
    private val authorName: TextView
    private val contentScroll: NestedScrollView
    private val content: TextView
    private val progressBar: ProgressBar
    private val expansionView: TextView
    private val releaseTime: TextView
    /**
     * Public, unlike the other child views, so code outside this class can reach it; the caption
     * is anchored to its top when no expansion view is shown.
     */
    val customView: FrameLayout
    private val addComment: TextView
    private val commentSize: TextView
    private val noteLike: LinearLayout
    private val noteLikeIcon: GoodView
    private val noteLikeSize: TextView
    private val playView: ImageView

    /**
     * Passed unchanged to CommentAddDialog.show, both from the add-comment tap and from a
     * comment-count tap when the count is zero.
     */
    var commentCall: ((String, NoteInfo, NoteCommentParent?, NoteCommentChild?) -> Unit)? = null

    /**
     * Set by setData; every click handler except the whole-view tap reads it, so a tap before
     * setData throws.
     */
    private lateinit var noteInfo: NoteInfoVideo
    /**
     * Set by setCalls and needed by both comment dialogs.
     */
    private lateinit var fragmentManager: FragmentManager

    private var backClick: ((NoteInfoVideo) -> Unit)? = null
    private var shareClick: ((NoteInfoVideo) -> Unit)? = null
    private var userClick: ((User) -> Unit)? = null
    private var likeClick: ((NoteInfoVideo) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_note_info_video_control, this, true)
        this.thumb = findViewById(R.id.thumb)
        this.backImage = findViewById(R.id.back)
        this.shareImage = findViewById(R.id.share)
        this.authorLayout = findViewById(R.id.authorLayout)
        this.authorAvatar = findViewById(R.id.authorAvatar)
        this.authorName = findViewById(R.id.authorName)
        this.contentScroll = findViewById(R.id.contentScroll)
        this.content = findViewById(R.id.content)
        this.progressBar = findViewById(R.id.progressBar)
        this.expansionView = findViewById(R.id.expansion)
        this.releaseTime = findViewById(R.id.releaseTime)
        this.customView = findViewById(R.id.customView)
        this.addComment = findViewById(R.id.addComment)
        this.commentSize = findViewById(R.id.commentSize)
        this.noteLike = findViewById(R.id.noteLike)
        this.noteLikeIcon = findViewById(R.id.noteLikeIcon)
        this.noteLikeSize = findViewById(R.id.noteLikeSize)
        this.playView = findViewById(R.id.play)
        // The listeners read their fields only when tapped, so wiring them before setData or
        // setCalls is fine.
        setClickListener()
        // Gives the like icon its two drawables; which one shows follows isGood, set in
        // setLikeAndCount.
        noteLikeIcon.setImageResource(
            R.drawable.cc_ic_thumb_up,
            R.drawable.cc_ic_thumb_up_uncheck_video
        )
    }

    /**
     * With a nonzero value from ContentTextLineListener, the caption sits left of the expansion
     * view, shares its bottom with zero margins, and the expansion view is shown. With zero, the
     * caption spans to the parent's right edge above customView with 8dp margins, and the
     * expansion view is hidden. Both branches hide releaseTime and cap the caption at two lines,
     * so each new note starts collapsed.
     */
    private fun setContent(text: String) {
        content.text = text
        ContentTextLineListener.attach(content) { ellipsized ->
            val set = ConstraintSet()
            set.clone(this)
            if (ellipsized != 0) {
                set.connect(contentScroll.id, ConstraintSet.RIGHT, expansionView.id, ConstraintSet.LEFT)
                set.connect(
                    contentScroll.id,
                    ConstraintSet.BOTTOM,
                    expansionView.id,
                    ConstraintSet.BOTTOM
                )
                set.setMargin(contentScroll.id, ConstraintSet.BOTTOM, 0)
                set.setMargin(contentScroll.id, ConstraintSet.RIGHT, 0)
                set.setVisibility(expansionView.id, View.VISIBLE)
                set.setVisibility(releaseTime.id, View.GONE)
                content.maxLines = 2
            } else {
                set.connect(contentScroll.id, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT)
                set.connect(
                    contentScroll.id,
                    ConstraintSet.BOTTOM,
                    customView.id,
                    ConstraintSet.TOP
                )
                set.setMargin(contentScroll.id, ConstraintSet.BOTTOM, 8f.dpToPx().toInt())
                set.setMargin(contentScroll.id, ConstraintSet.RIGHT, 8f.dpToPx().toInt())
                set.setVisibility(expansionView.id, View.GONE)
                set.setVisibility(releaseTime.id, View.GONE)
                content.maxLines = 2
            }
            // Undoes the dim background that toggleExpansion sets when expanding.
            setBackgroundColor(Color.TRANSPARENT)
            set.applyTo(this)
            // Applies the visibility directly on a later pass as well; toggleExpansion checks this
            // visibility, so it decides whether caption taps do anything.
            expansionView.post {
                if (ellipsized != 0) {
                    expansionView.visibility = View.VISIBLE
                } else {
                    expansionView.visibility = View.GONE
                }
            }
        }
        content.text = text
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null, 0)


    /**
     * Fills every view from one note and keeps the note for the click handlers, which edit it in
     * place.
     */
    fun setData(noteInfo: NoteInfoVideo) {
        this.noteInfo = noteInfo
        authorAvatar.loadRadiusImage(noteInfo.author.avatar)
        authorName.text = noteInfo.author.name
        setContent(noteInfo.content)
        releaseTime.text = noteInfo.timestamp.toDate().formatYearMonthAndDay()

        setLikeAndCount(noteInfo.isSelfLike, noteInfo.likeCount)
        commentSize.text = noteInfo.commentCount.formatCount()
        // Snapshot that decides what a comment-count tap opens; only setData writes it.
        commentCount = noteInfo.commentCount
        thumb.loadImage(noteInfo.coverImgUrl)
    }

    fun setLikeCount(likeCount: Int) {
        noteLikeSize.text = likeCount.formatCount()
    }

    fun setShareEnable(enable: Boolean) {
        shareImage.setVisibility(if (enable) View.VISIBLE else View.GONE)
    }

    private var commentCount = 0

    private fun setLikeAndCount(selected: Boolean, likeCount: Int) {
        noteLikeIcon.isGood = selected
        setLikeCount(likeCount)
    }

    private fun setClickListener() {
        backImage.setUnFastClickListener {
            backClick?.invoke(this.noteInfo)
        }
        shareImage.setUnFastClickListener {
            shareClick?.invoke(this.noteInfo)
        }

        expansionView.setUnFastClickListener {
            toggleExpansion()
        }
        content.setUnFastClickListener {
            toggleExpansion()
        }
        addComment.setUnFastClickListener {
            CommentAddDialog.show(this.noteInfo, null, null, commentCall, fragmentManager)
        }
        commentSize.setUnFastClickListener {
            // A positive snapshot opens the comment list; zero or less goes straight to the
            // add-comment dialog.
            if (commentCount > 0) {
                val commentListDialog = CommentListDialog.newInstance(
                    noteInfo,
                    noteInfo.commentCount,
                    fragmentManager
                )
                commentListDialog.userClick = userClick
                // Keeps the note and the label in step with the counts the list dialog reports;
                // the commentCount snapshot is not changed here.
                commentListDialog.commentCountChange = { countChange ->
                    noteInfo.commentCount = countChange
                    commentSize.text = noteInfo.commentCount.formatCount()
                }
            } else {
                CommentAddDialog.show(this.noteInfo, null, null, commentCall, fragmentManager)
            }
        }

        noteLike.setUnFastClickListener {

            // The count changes before the flag flips because the delta depends on the old flag;
            // for example, likeCount 10 with isSelfLike true becomes 9 and false. likeClick
            // receives the note after both changes.
            noteInfo.likeCount += if (noteInfo.isSelfLike) -1 else 1
            noteInfo.isSelfLike = !noteInfo.isSelfLike

            setLikeAndCount(noteInfo.isSelfLike, noteInfo.likeCount)
            likeClick?.invoke(noteInfo)
        }
        authorLayout.setUnFastClickListener {
            userClick?.invoke(noteInfo.author)
        }
        // Taps on the overlay that no child consumes toggle playback; attach must have run first.
        setUnFastClickListener {
            controlWrapper.togglePlay()
        }
    }

    /**
     * Every callback defaults to null, so a call that leaves one out clears any earlier value.
     */
    fun setCalls(
        fragmentManager: FragmentManager,
        backClick: ((NoteInfoVideo) -> Unit)? = null,
        shareClick: ((NoteInfoVideo) -> Unit)? = null,
        userClick: (((User) -> Unit))? = null,
        likeClick: ((NoteInfoVideo) -> Unit)? = null,
    ) {
        this.fragmentManager = fragmentManager
        this.backClick = backClick
        this.shareClick = shareClick
        this.userClick = userClick
        this.likeClick = likeClick
    }


    /**
     * Acts only while the expansion view is visible. maxLines flips between 2 and Int.MAX_VALUE,
     * and any value above 2 counts as expanded.
     */
    private fun toggleExpansion() {
        if (expansionView.visibility == View.VISIBLE) {
            content.maxLines = if (content.maxLines > 2) {
                2
            } else {
                Int.MAX_VALUE
            }

            val set = ConstraintSet()
            set.clone(this)
            // Drops every constraint held for expansionView in this set before applyTo.
            set.clear(expansionView.id)
            // Expanding lets the caption reach the right edge 4dp above the expansion view, shows
            // releaseTime and dims the background. Collapsing restores the side-by-side layout of
            // setContent with a 100ms transition.
            if (content.maxLines == Int.MAX_VALUE) {
                set.connect(contentScroll.id, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT)
                set.connect(contentScroll.id, ConstraintSet.BOTTOM, expansionView.id, ConstraintSet.TOP)
                set.setMargin(contentScroll.id, ConstraintSet.RIGHT, 8f.dpToPx().toInt())
                set.setMargin(contentScroll.id, ConstraintSet.BOTTOM, 4f.dpToPx().toInt())
                set.setVisibility(releaseTime.id, View.VISIBLE)
                setBackgroundColor(Color.parseColor("#88000000"))
                // Must come before applyTo so the transition captures the old layout and animates
                // to the new one.
                TransitionManager.beginDelayedTransition(this)
            } else {
                set.connect(contentScroll.id, ConstraintSet.RIGHT, expansionView.id, ConstraintSet.LEFT)
                set.connect(
                    contentScroll.id,
                    ConstraintSet.BOTTOM,
                    expansionView.id,
                    ConstraintSet.BOTTOM
                )
                set.setMargin(contentScroll.id, ConstraintSet.RIGHT, 0)
                set.setMargin(contentScroll.id, ConstraintSet.BOTTOM, 0)
                set.setVisibility(releaseTime.id, View.GONE)
                setBackgroundColor(Color.TRANSPARENT)
                val transition: TransitionSet = AutoTransition()
                transition.setDuration(100)
                TransitionManager.beginDelayedTransition(this, transition)
            }
            set.applyTo(this)
        }

    }


    /**
     * Set in attach; the whole-view tap and play state 3 use it.
     */
    private lateinit var controlWrapper: ControlWrapper


    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    /**
     * Time of the previous setProgress call, used only to log the gap between calls.
     */
    var time = 0L

    override fun onPlayStateChanged(playState: Int) {
        // The play icon shows only in state 4. State 0 shows the cover, stops any progress
        // animation and resets the bar. State 3 asks the wrapper to start progress updates and
        // hides the cover. Other states change only the icon.
        playView.setVisibility(if (playState == 4) View.VISIBLE else View.GONE)
        when (playState) {
            0 -> {
                thumb.visibility = VISIBLE
                progressBarValueAnimator?.cancel()
                progressBar.setProgress(0)
            }

            3 -> {
                controlWrapper.startProgress()
                thumb.visibility = GONE
            }

        }
    }

    private var progressBarValueAnimator: ValueAnimator? = null

    /**
     * One listener shared by each new animator; it writes 0 if the animated value is not an Int.
     */
    private val progressUpdateListener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
        progressBar.setProgress(valueAnimator?.animatedValue as? Int ?: 0)
    }

    override fun setProgress(duration: Int, position: Int) {
        LogUtils.e(System.currentTimeMillis() - time)
        time = System.currentTimeMillis()
        // A duration of zero or less disables the bar and leaves its progress unchanged.
        progressBar.isEnabled = duration > 0
        if (duration > 0) {
            if (position <= 0) {
                progressBarValueAnimator?.cancel()
                progressBar.setProgress(0)
            } else {
                // Float division scaled to the bar's max; for example, position 2500 of duration
                // 10000 with max 100 gives 25.
                val progress: Int = ((position.toFloat() / duration.toFloat()) * progressBar.max).toInt()
                val currProgress = progressBar.progress
                // Stops any running animator so two never write to the bar at once; currProgress
                // is read first, so a new run starts where the old one left off.
                progressBarValueAnimator?.cancel()
                // A target behind the bar, such as 10 while the bar shows 20, is set at once
                // without animation.
                if (progress < currProgress) { //重新开始播放
                    progressBar.setProgress(progress)
                } else {
                    // A target ahead, such as 25 from 20, is animated linearly over 1000ms.
                    progressBarValueAnimator = ValueAnimator.ofInt(currProgress, progress)
                    progressBarValueAnimator?.let {
                        it.duration = 1000
                        it.repeatCount = 0
                        it.interpolator = LinearInterpolator()
                        it.addUpdateListener(progressUpdateListener)
                        it.start()
                    }
                }
            }
        }
    }

    override fun getView(): View = this

    companion object

}
