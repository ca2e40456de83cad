/*
 * Shows one image note: a swipeable image pager with a dot indicator, the author, title, body,
 * date, like and comment counts, and a child comment list. newInstance stores the note id and tag
 * as arguments. onCreate registers the view model as a lifecycle observer. onViewCreated wires the
 * click handlers, starts observing, then asks the view model to load the note. Every emission of
 * noteInfoImageLiveData redraws the whole screen, while likeCountLiveData updates only the like
 * icon and count. The host supplies behaviour through the public callback properties, which the
 * handlers read at the moment they fire.
 */
package com.tornero.module.community.ui.note.info.image

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.res.ViewIds
import app.res.LayoutIds
import app.res.AttrIds
import app.res.FragmentArgumentDelegate
import app.res.formatCount
import app.res.formatYearMonthAndDay
import app.res.loadRadiusImage
import app.res.setUnFastClickListener
import app.res.toDate
import com.google.android.material.appbar.AppBarLayout
import com.tornero.module.community.ui.note.comment.CommentAddDialog
import com.tornero.module.community.ui.note.comment.NoteCommentFragment
import com.tornero.module.community.ui.view.GoodView
import app.note.model.NoteImageInfo as NoteInfoImage
import app.note.model.User2 as User
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import java.io.Serializable

class NoteInfoImageFragment:Fragment() {

    /**
     * Created on the first note emission and reused afterwards. While it is null, a comment posted
     * from the dialog is not forwarded, so the count bump in addComment never runs either.
     */
    private var commentFragment: NoteCommentFragment? = null

    var onBackClick: (() -> Unit)? = null
    var onShareClick: ((NoteInfoImage) -> Unit)? = null
    var onUserClick: ((User) -> Unit)? = null
    /**
     * Receives the pager's internal RecyclerView, the image view id, the adapter's image list and
     * the tapped position.
     */
    var onImageClick:((RecyclerView,Int,ArrayList<String>, Int) -> Unit)? = null
    /**
     * Reached through itemLikeChange when the view model's setLike calls back.
     */
    var onLikeChange: ((NoteInfoImage,Any?) -> Unit)? = null
    /**
     * Called again on every note emission, and its view replaces whatever the custom container
     * held.
     */
    var customViewConvert: ((NoteInfoImage) -> View)? = null

    private val viewModel: NoteInfoImageViewModel by viewModels()

    private val imageAdapter = NoteInfoImageAdapter()

    /**
     * Reads the same bundle key that newInstance writes, so the two strings must stay identical.
     */
    private val noteId : String by FragmentArgumentDelegate("noteId", this)

    private val noteTag : Serializable by FragmentArgumentDelegate("noteTag", this)

    /**
     * Holds the latest app bar expansion state, which the comment-count click handler reads.
     */
    private val appBarStateChangeListener = AppBarStateListener()

    /**
     * Gives setLike a non-null function even when the host has set no onLikeChange. Because
     * onLikeChange is read at call time, a callback assigned later is still used.
     */
    private val itemLikeChange = { item:NoteInfoImage, like:Any? ->
        onLikeChange?.invoke(item,like)
        Unit
    }

    companion object {
        @JvmStatic
        fun newInstance(noteId: String, noteTag: Serializable): NoteInfoImageFragment {
            return NoteInfoImageFragment().apply {
                arguments = bundleOf("noteId" to noteId,"noteTag" to noteTag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the view model to addObserver requires it to be a LifecycleObserver, so it
        // receives this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val typedValue = TypedValue()
        // Resolves the theme attribute to a style resource. A resourceId of 0 means the current
        // theme does not define it, so inflation is refused with an exception.
        requireContext().theme.resolveAttribute(AttrIds.ccNoteImageInfoStyle, typedValue, true)
        if (typedValue.resourceId == 0){
            throw IllegalArgumentException("需要给当前主题设置ccNoteImageInfoStyle")
        }
        // Inflating through a ContextThemeWrapper applies that style's attributes to every view in
        // the layout.
        return LayoutInflater.from(ContextThemeWrapper(requireContext(),typedValue.resourceId)).inflate(LayoutIds.fragment_noteinfo_image,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
        // Runs each time the view is created, so a recreated view triggers a fresh load after its
        // observers are attached.
        viewModel.getContent(noteId,noteTag)
    }

    private fun initView(){
        // Keeps up to three pages on each side of the current one alive.
        requireView().findViewById<ViewPager2>(ViewIds.viewPager).offscreenPageLimit = 3
        requireView().findViewById<ViewPager2>(ViewIds.viewPager).adapter = imageAdapter

        requireView().findViewById<AppBarLayout>(ViewIds.appbar).addOnOffsetChangedListener(appBarStateChangeListener)

        imageAdapter.setOnItemClickListener { adapter, view, position ->
            // ViewPager2 keeps its pages in an internal RecyclerView at child 0
            val recyclerView = requireView().findViewById<ViewPager2>(ViewIds.viewPager).getChildAt(0) as RecyclerView
            onImageClick?.invoke(recyclerView,ViewIds.image,imageAdapter.data as ArrayList<String>, position)
        }

        requireView().findViewById<ImageView>(ViewIds.back).setUnFastClickListener {
            onBackClick?.invoke()
        }

        requireView().findViewById<ImageView>(ViewIds.share).setUnFastClickListener {
            // Does nothing until a note has loaded.
            viewModel.noteInfoImageLiveData.value?.let { it1 -> onShareClick?.invoke(it1) }
        }

        requireView().findViewById<TextView>(ViewIds.addComment).setUnFastClickListener {
            addComment()
        }

        requireView().findViewById<ImageView>(ViewIds.authorAvatar).setUnFastClickListener {
            viewModel.noteInfoImageLiveData.value?.author?.let {
                onUserClick?.invoke(it)
            }
        }

        requireView().findViewById<TextView>(ViewIds.authorName).setUnFastClickListener {
            viewModel.noteInfoImageLiveData.value?.author?.let {
                onUserClick?.invoke(it)
            }
        }

        // With a loaded note of zero comments, the tap opens the add dialog. Otherwise an EXPANDED
        // app bar is collapsed with animation and no dialog opens, and any other state opens the
        // dialog. For example, with 5 comments the first tap collapses the bar and a later tap
        // opens the dialog once the state has changed. If no note has loaded yet, only the state
        // check applies.
        requireView().findViewById<TextView>(ViewIds.commentSize).setUnFastClickListener {
            viewModel.noteInfoImageLiveData.value?.let {
                if(it.commentCount <= 0){
                    addComment()
                    return@setUnFastClickListener
                }
            }
            when(appBarStateChangeListener.state){
                ExpandState.EXPANDED -> {
                    requireView().findViewById<AppBarLayout>(ViewIds.appbar).setExpanded(false,true);
                }
                else -> {
                    addComment()
                }
            }
        }

        requireView().findViewById<LinearLayout>(ViewIds.noteLike).setUnFastClickListener {
            // Like toggling is left to the view model, and the icon and count refresh through
            // likeCountLiveData.
            viewModel.setLike(itemLikeChange)
        }

    }

    /**
     * Does nothing when no note is loaded. The dialog's result goes to the comment fragment
     * together with topCommentInvoke. That callback increments commentCount on the current value
     * in place and posts it, so observers redraw the counts (4 becomes 5).
     */
    private fun addComment(){
        viewModel.noteInfoImageLiveData.value?.also { noteImageInfo->
            // Bumps the shown comment count once a comment has been posted
            val topCommentInvoke:()->Unit = {
                viewModel.noteInfoImageLiveData.value?.let { info ->
                    info.commentCount++
                    viewModel.noteInfoImageLiveData.postValue(info)
                }
            }
            CommentAddDialog.show(
                noteImageInfo, null, null,
                { title, info, topComment, commentId ->
                    commentFragment?.onAddComment(
                        title,
                        info,
                        topComment,
                        commentId,
                        topCommentInvoke
                    )
                }, this@NoteInfoImageFragment.parentFragmentManager
            )
        }
    }

    /**
     * Runs on every note emission and builds a new CircleNavigator with one circle per adapter
     * item.
     */
    private fun initIndicator(){
        with(requireView().findViewById<MagicIndicator>(ViewIds.indicator)){
            val field = CircleNavigator(this@NoteInfoImageFragment.context)
            field.apply {
                setCircleCount(imageAdapter.itemCount)
                setCircleColor(Color.RED)
                // A circle tap moves the pager, and the page callback below moves the dots on
                // swipes, which keeps the two in step in both directions.
                setCircleClickListener {
                    requireView().findViewById<ViewPager2>(ViewIds.viewPager).currentItem = it
                }
            }
            navigator = field
            requireView().findViewById<ViewPager2>(ViewIds.viewPager).registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    requireView().findViewById<MagicIndicator>(ViewIds.indicator)
                        .onPageScrolled(position,positionOffset,positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    requireView().findViewById<MagicIndicator>(ViewIds.indicator)
                        .onPageScrollStateChanged(state)
                }

                override fun onPageSelected(position: Int) {
                    requireView().findViewById<MagicIndicator>(ViewIds.indicator)
                        .onPageSelected(position)
                }
            })
        }

    }

    private fun observeData(){
        viewModel.noteInfoImageLiveData.observe(viewLifecycleOwner, Observer { it ->
            requireView().findViewById<ViewPager2>(ViewIds.viewPager).layoutParams = (requireView().findViewById<ViewPager2>(ViewIds.viewPager).layoutParams as ConstraintLayout.LayoutParams).apply {
                // The note's aspectRatio becomes the ConstraintLayout ratio string, so the pager's
                // size follows the images. For example, 0.75 is applied as "0.75".
                dimensionRatio = it.aspectRatio.toString()
            }
            requireView().findViewById<TextView>(ViewIds.authorName).text = it.author.name
            requireView().findViewById<ImageView>(ViewIds.authorAvatar).loadRadiusImage(it.author.avatar)
            // The adapter must be filled before initIndicator, because the indicator reads
            // itemCount for its circle count.
            imageAdapter.setNewData(it.images)
            initIndicator()
            if (it.title.isEmpty()){
                requireView().findViewById<TextView>(ViewIds.title).visibility = View.GONE
            }else {
                requireView().findViewById<TextView>(ViewIds.title).text = it.title
            }
            if (it.content.isEmpty()){
                requireView().findViewById<TextView>(ViewIds.content).visibility = View.GONE
            }else {
                requireView().findViewById<TextView>(ViewIds.content).text = it.content
            }
            requireView().findViewById<TextView>(ViewIds.time).text = it.timestamp.toDate().formatYearMonthAndDay()
            setShareEnable(it.isVisible)
            // The comment fragment is added only once. onUserClick is copied at that moment, so
            // assigning a new handler afterwards does not reach the comment list.
            if (commentFragment == null){
                commentFragment = NoteCommentFragment.newInstance(it)
                commentFragment?.let {
                    childFragmentManager.beginTransaction().add(ViewIds.comment,it).commit()
                }
                commentFragment?.userClick = onUserClick
            }
            // The bottom bar stays hidden until the first note arrives.
            requireView().findViewById<LinearLayout>(ViewIds.bottom).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.commentSize).text = it.commentCount.formatCount()
            // A count above zero produces the total-count label, and zero or below produces the
            // no-comments text.
            requireView().findViewById<TextView>(ViewIds.commentCountTitle).text = if (it.commentCount > 0){
                "共 ${it.commentCount} 条评论"
            }else {
                "暂无评论"
            }
            // Each emission replaces the custom container's view with one built from this note.
            customViewConvert?.invoke(it)?.let { view->
                requireView().findViewById<FrameLayout>(ViewIds.customView).removeAllViews()
                requireView().findViewById<FrameLayout>(ViewIds.customView).addView(view)
            }
        })
        // Like state arrives separately from the note, so a like toggle does not redraw the rest
        // of the screen.
        viewModel.likeCountLiveData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<GoodView>(ViewIds.noteLikeIcon).setGood(it.isSelfLike)
            setLikeCount(it.likeCount)
        })
    }

    private fun setShareEnable(enable:Boolean){
        requireView().findViewById<ImageView>(ViewIds.share).visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Public so the host can set the shown count directly, formatted the same way as the comment
     * count.
     */
    fun setLikeCount(count:Int){
        requireView().findViewById<TextView>(ViewIds.noteLikeSize).text = count.formatCount()
    }

    /**
     * Returns null when the fragment currently has no view.
     */
    fun getCustomView(): FrameLayout? = view?.findViewById(ViewIds.customView)
}
