// Stand-in for the kotlin-android-extensions plugin's synthetic properties of layout
// fragment_note_list (the plugin has no served version for this Kotlin): each property looks its
// view up in the fragment's view.
@file:JvmName("FragmentNoteList")
package kotlinx.android.synthetic.main.fragment_note_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.res.ViewIds

/**
 * This stub throws before the view exists, unlike the plugin's property, which gives null then.
 */
val Fragment.swipeRefreshLayout: SwipeRefreshLayout
    get() = requireView().findViewById(ViewIds.swipeRefreshLayout)

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById(ViewIds.recyclerView)
