/*
 * Shows a note's like list as a full-screen, transparent dialog that hosts a child list fragment
 * in its content area. The factory packs the title, note and count into arguments and can show the
 * dialog right away, and the lazy fields read them back on first use. When the view is created,
 * the dialog hands its two callbacks to the child and adds it, so the callbacks must be assigned
 * before that point. Tapping the outline frame or the close icon dismisses the dialog.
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

class NoteLikeListDialog : DialogFragment() {

    private val title by lazy { arguments?.getString("TITLE") }
    /**
     * Copied into the child fragment in onViewCreated, so a reassignment after that does not reach
     * the child.
     */
    var userClick: ((User) -> Unit)? = null
    var likeCountChange: ((Int) -> Unit)? = null

    companion object factory {
        fun newInstance(noteInfo: NoteInfo, likeCount: Int, title : String? = null, fragmentManager: FragmentManager?): NoteLikeListDialog {
            val args = bundleOf(
                "TITLE" to title,
                "noteInfo" to noteInfo,
                "LIKE_COUNT" to likeCount
            )
            return NoteLikeListDialog().apply {
                arguments = args
                // show only commits a transaction that runs later, so callbacks set on the
                // returned dialog right after this call are still in place when the view is
                // created.
                fragmentManager?.run { show(fragmentManager, "NoteLikeListDialog") }
            }
        }
    }

    private val info by lazy { arguments?.getSerializable("noteInfo") as NoteInfo }
    private val likeCount by lazy {
        // getInt yields 0 for a missing key, so this throws only when arguments itself is null.
        arguments?.getInt("LIKE_COUNT")
            ?: throw IllegalArgumentException("参数 likeCount 不能为空")
    }

    private val noteLikeListFragment by lazy {
        NoteLikeListFragment.newInstance(info)
    }

    //去掉dialogFragment默认标题: set before the dialog is made, as its content is set when the
    // view is created and a feature requested after that throws
    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //背景设置透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //设置宽高
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_note_like_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no title, a count of 5 gives "共 5 个点赞".
        requireView().findViewById<TextView>(R.id.title).text = title ?: "共 $likeCount 个点赞"

         val transaction = childFragmentManager.beginTransaction()
         noteLikeListFragment.userClick = userClick
         noteLikeListFragment.likeCountChange = {
             if (info.likeCount != it) {
                 likeCountChange?.invoke(it)
             }
         }
         transaction.add(R.id.content, noteLikeListFragment)
         transaction.commit()

        requireView().findViewById<FrameLayout>(R.id.outline).setUnFastClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.close).setUnFastClickListener {
            dismiss()
        }

    }

}
