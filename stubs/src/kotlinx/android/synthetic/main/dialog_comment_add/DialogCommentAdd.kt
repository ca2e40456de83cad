// Stand-in for the kotlin-android-extensions plugin's synthetic properties of layout
// dialog_comment_add (the plugin has no served version for this Kotlin): each property looks its
// view up in the dialog fragment's view.
@file:JvmName("DialogCommentAdd")
package kotlinx.android.synthetic.main.dialog_comment_add

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.res.ViewIds

/**
 * This stub throws before the view exists, unlike the plugin's property, which gives null then.
 */
val Fragment.commentAdd: View
    get() = requireView().findViewById(ViewIds.commentAdd)

val Fragment.commentAddContent: EditText
    get() = requireView().findViewById(ViewIds.commentAddContent)

val Fragment.commentAddSend: View
    get() = requireView().findViewById(ViewIds.commentAddSend)
