/*
 * Shows a note's comments in a full-screen, transparent-backed dialog that hosts a comment-list
 * child fragment. The note and its comment count travel in the arguments bundle and are read
 * lazily. When the view is created, the callbacks set on the dialog are passed to the child
 * fragment. The count callback is wrapped so it only fires when the new count differs from the
 * note's stored count.
 */
package com.tornero.module.community.ui.note.comment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tornero.module.community.R
import app.res.setUnFastClickListener
import app.note.model.NoteBase as NoteInfo
import app.note.model.User2 as User

/**
 * Build the dialog through newInstance, so the note and count always arrive through arguments;
 * the constructor stays public so the system can recreate the dialog on restore.
 */
class CommentListDialog constructor() : DialogFragment() {
    companion object {
        /**
         * The dialog is shown at once only when a manager is given; with null it is returned
         * unshown.
         */
        fun newInstance(noteInfo: NoteInfo, noteCommentCount: Int, fragmentManager: FragmentManager?): CommentListDialog {
            return CommentListDialog().apply {
                arguments = bundleOf(
                    "noteInfo" to noteInfo,
                    "noteCommentCount" to noteCommentCount
                )
                fragmentManager?.let {
                    show(it, "CommentListDialog")
                }
            }
        }
    }

    /**
     * Both callbacks are copied to the child fragment in onViewCreated, so set them before the
     * view is created.
     */
    var userClick: ((User) -> Unit)? = null
    var commentCountChange: ((Int) -> Unit)? = null


    /**
     * 笔记信息
     */
    private val info by lazy { arguments?.getSerializable("noteInfo") as NoteInfo }

    /**
     * 评论数量
     */
    private val commentCount by lazy {
        // getInt yields 0 for a missing key, so this throws only when arguments is null.
        arguments?.getInt("noteCommentCount") ?: throw IllegalArgumentException("参数 commentCount 不能为空")
    }

    /**
     * Lazy, so the same child instance is reused for the fragment's lifetime.
     */
    private val commentFragment by lazy { NoteCommentFragment.newInstance(info) }

    // The no-title style is set before the dialog is made: the window's content is set when the
    // view is created, and a feature requested after that throws.
    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The transparent background and full-size window let the layout's own outline fill the
        // screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_comment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = requireView().findViewById<TextView>(R.id.title)
        // The title keeps the count from the arguments and is not updated when the child reports a
        // new count.
        title.text = "共 $commentCount 条评论"

        childFragmentManager.beginTransaction().apply {
            commentFragment.userClick = userClick
            // With info.commentCount 5, a report of 6 is forwarded and a report of 5 is not.
            commentFragment.commentCountChange = {
                if (info.commentCount != it) {
                    commentCountChange?.invoke(it)
                }
            }
            add(R.id.content, commentFragment)
        }.commit()

        val outline = requireView().findViewById<FrameLayout>(R.id.outline)
        outline.setUnFastClickListener {
            dismiss()
        }

        val close = requireView().findViewById<ImageView>(R.id.close)
        close.setUnFastClickListener {
            dismiss()
        }
    }

}
