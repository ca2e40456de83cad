/*
 * Hosts the media picker: a tab bar above a content container into which one child picker fragment
 * is placed at a time, the album picker or the take picker. Each child is created with callbacks
 * that forward its pick and back events to this fragment's own onPick and onBack. The host should
 * set those before the user picks, because they are read only when an event fires. A picture or
 * video from the take picker is wrapped in a one-element list, so the host always receives a list.
 * The album picker is added as soon as the view is created, so content shows before any tab event.
 */
package com.tornero.module.community.ui.upload.mediapick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.res.LayoutIds
import app.res.ViewIds
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.tornero.module.community.ui.upload.mediapick.album.MediaPickAlbumFragment
import com.tornero.module.community.ui.upload.mediapick.take.MediaPickTakeFragment

class MediaPickFragment : Fragment() {

    /**
     * Receives the chosen items from whichever child is showing; it is invoked by safe call, so
     * events are dropped while it is null.
     */
    var onPick: ((ArrayList<MediaData>) -> Unit)? = null
    var onBack: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_upload_mediapick, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tab changes only fire onTabSelected when the selected tab actually changes; reselecting
        // the current tab does nothing here.
        val tabView = requireView().findViewById<TabLayout>(ViewIds.tab)
        tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // When getPosition() returns 0 the album picker is installed; any other value installs the
                // take picker.
                if (tab.getPosition() == 0) {// 相册
                    // replace swaps whatever child sits in the content container, so only one
                    // picker is attached at a time and a fresh instance is built on each switch.
                    FragmentUtils.replace(childFragmentManager, MediaPickAlbumFragment().apply {
                        onPick = {
                            this@MediaPickFragment.onPick?.invoke(it)
                        }
                        onBack = {
                            this@MediaPickFragment.onBack?.invoke()
                        }
                    }, ViewIds.content)
                } else {// 拍照
                    FragmentUtils.replace(childFragmentManager, MediaPickTakeFragment().apply {
                        // Wrapped in a one-item list so both pickers report through the same
                        // list-taking callback.
                        onMediaData = {
                            this@MediaPickFragment.onPick?.invoke(arrayListOf(it))
                        }
                        onBack = {
                            this@MediaPickFragment.onBack?.invoke()
                        }
                    }, ViewIds.content)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })
        // The initial album picker is added directly rather than through a tab selection, so it
        // shows without tab 0 being selected by code.
        FragmentUtils.add(childFragmentManager, MediaPickAlbumFragment().apply {
            onPick = {
                this@MediaPickFragment.onPick?.invoke(it)
            }
            onBack = {
                this@MediaPickFragment.onBack?.invoke()
            }
        }, ViewIds.content)
    }
}
