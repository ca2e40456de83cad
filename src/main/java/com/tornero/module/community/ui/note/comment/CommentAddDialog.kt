/*
 * Shows a full-screen dialog that collects comment text for a note, optionally as a reply to a
 * parent comment or to one of its child replies. The companion show checks the parent/child pair,
 * packs the note and comments into the fragment arguments and attaches the callback, and the lazy
 * properties read them back. Once the view exists, the dialog focuses the input and requests the
 * soft keyboard, and a keyboard listener dismisses the dialog when the keyboard closes. Sending
 * dismisses first, then hands the non-empty text, note and comments to the callback.
 */
package com.tornero.module.community.ui.note.comment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tornero.module.community.R
import app.res.setUnFastClickListener
import app.note.model.CommentChild as NoteCommentChild
import app.note.model.CommentParent as NoteCommentParent
import app.note.model.NoteBase as NoteInfo
import kotlinx.android.synthetic.main.dialog_comment_add.*

class CommentAddDialog : DialogFragment() {

    // Uses a non-null cast, so reading it throws if the arguments or the noteInfo entry are
    // missing.
    val info: NoteInfo by lazy {
        arguments?.getSerializable("noteInfo") as NoteInfo
    }
    // Safe cast gives null when no parent was passed, which marks a top-level comment on the note.
    val parent: NoteCommentParent? by lazy {
        arguments?.getSerializable("commentParent") as? NoteCommentParent
    }
    val child: NoteCommentChild? by lazy {
        arguments?.getSerializable("commentChild") as? NoteCommentChild
    }
    // Set only by show; it is not stored in the arguments.
    var call: ((String, NoteInfo, NoteCommentParent?, NoteCommentChild?) -> Unit)? = null

    // The no-title style is set before the dialog is made: the window's content is set when the
    // view is created, and a feature requested after that throws.
    init {
        setStyle(STYLE_NO_TITLE, 0) //Dialog去除XML定义的Title
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent, match-parent window lets the inflated layout alone decide what covers the
        // screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View?{
        return inflater.inflate(R.layout.dialog_comment_add, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard and removes the activity-level listener registered in onViewCreated,
        // so a later keyboard change does not call dismiss on a closed dialog.
        KeyboardUtils.hideSoftInput(commentAddContent)
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close the dialog once the soft keyboard height drops to zero
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), object : KeyboardUtils.OnSoftInputChangedListener{
            override fun onSoftInputChanged(height: Int) {
                // A height of zero or less means the keyboard has closed, so the dialog closes
                // with it.
                if (height <=  0){
                    dismiss()
                }
            }
        })
        commentAdd.setUnFastClickListener {
            dismiss()
        }

        commentAddSend.setUnFastClickListener {
            val str = commentAddContent.text.toString()
            // Empty text is ignored and the dialog stays open; whitespace-only text is still sent.
            if(str.isNotEmpty()){
                KeyboardUtils.hideSoftInput(commentAddContent)
                dismiss()
                call?.invoke(str, info, parent, child)
            }
        }

        // Posting waits until the view is attached, so the focus request and the keyboard request
        // can take effect; flag 1 is InputMethodManager.SHOW_IMPLICIT.
        commentAddContent.post {
            commentAddContent.requestFocus()
            val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.apply {
                LogUtils.e("show input")
                inputManager.showSoftInput(commentAddContent, 1)
            }
        }
    }

    companion object{
        fun show(noteInfo: NoteInfo,
                        parent: NoteCommentParent?,
                        child: NoteCommentChild?,
                        call: ((String, NoteInfo , NoteCommentParent?, NoteCommentChild?)-> Unit)?,
                        fm: FragmentManager?
        ):CommentAddDialog {
            // A child reply can only be addressed through its parent.
            if (child != null && parent == null){
                throw IllegalArgumentException("commentChild不为空时，commentParent也不能为空")
            }

            // For example, a child whose parentId is 5 with a parent whose id is 7 is rejected
            // here.
            if (child != null && parent != null && child.parentId != parent.id){
                throw IllegalArgumentException("commentChild不是commentParent的子评论")
            }
            val bundle = bundleOf("noteInfo" to noteInfo, "commentParent" to parent, "commentChild" to child)
            val fragment = CommentAddDialog().apply {
                arguments = bundle
                this.call = call
            }
            // With a null manager, the fragment is built and returned but not shown.
            fm?.let {
                fragment.show(it, "CommentAddDialog")
            }
            return fragment
        }
    }
}
