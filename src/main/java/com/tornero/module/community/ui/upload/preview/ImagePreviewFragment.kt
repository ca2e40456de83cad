/*
 * Shows the picked media in a ViewPager2 through a MediaPreviewAdapter. newInstance stores the
 * list in the arguments and onViewCreated reads it back. The back and next buttons call whatever
 * onBack and onNext the host has set.
 */
package com.tornero.module.community.ui.upload.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.res.LayoutIds
import app.res.ViewIds
import app.res.setUnFastClickListener
import com.tornero.module.community.ui.upload.mediapick.MediaData

/**
 * The picked pictures, one a page; "next" hands them on.
 */
class ImagePreviewFragment : Fragment() {

    /**
     * Null until the host sets it, and while null a tap does nothing.
     */
    var onBack: (() -> Unit)? = null
    var onNext: ((ArrayList<MediaData>) -> Unit)? = null

    private val adapter = MediaPreviewAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_upload_preview, container, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bundleOf stores the ArrayList as a Serializable; a null list or a missing argument gives
        // an empty list.
        adapter.data = arguments?.getSerializable("mediaData") as? ArrayList<MediaData> ?: ArrayList()
        view.findViewById<ViewPager2>(ViewIds.viewPager).adapter = adapter
        view.findViewById<ImageView>(ViewIds.back).setUnFastClickListener { onBack?.invoke() }
        // Passes the list that was set on the adapter.
        view.findViewById<TextView>(ViewIds.next).setUnFastClickListener { onNext?.invoke(adapter.data) }
    }

    companion object {
        @JvmStatic
        fun newInstance(mediaData: ArrayList<MediaData>?) = ImagePreviewFragment().apply {
            arguments = bundleOf("mediaData" to mediaData)
        }
    }
}
