/*
 * Shows a device media picker with a three-column grid of media items and a vertical list of media
 * directories on one screen, which switchType toggles between. Once storage permission is granted,
 * the view model loads the data, and three LiveData streams feed the grid, the current directory
 * label and the directory list. Choosing a directory hands it to the view model and returns to the
 * grid. Next copies the adapter's checked items into a new list for onPick, and the host can
 * preselect items through setCheckItems.
 */
package com.tornero.module.community.ui.upload.mediapick.album

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import app.res.setUnFastClickListener
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.tornero.module.community.ui.upload.mediapick.MediaData

class MediaPickAlbumFragment : Fragment() {

    /**
     * Scoped to this fragment, so the loaded lists outlive configuration changes while the
     * adapters below are recreated with the fragment and refilled by the observers.
     */
    private val viewmodel by viewModels<MediaPickAlbumViewModel>()
    private val adapter = MediaPickAlbumAdapter()
    private val typeAdapter = MediaPickAlbumTypeAdapter()

    /**
     * Each tap on Next passes a new ArrayList, so the receiver can keep or change it without
     * touching the adapter's selection. While null, the tap does nothing.
     */
    var onPick:((mediaDatas:ArrayList<MediaData>) -> Unit)? = null
    var onBack:(() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_upload_mediapick_album,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        // initView and initObserve run first so the observers are attached before queryData can
        // post results. On denial nothing is queried and only a short toast is shown.
        val permission = PermissionUtils.permission("STORAGE")
        permission.callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                viewmodel.queryData()
            }

            override fun onDenied() {
                ToastUtils.showShort("你拒绝了权限，无法显示相册内容")
            }
        })
        permission.request()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(requireContext(),3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.recyclerViewType).layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewType).adapter = typeAdapter
        // A null item returns early, so neither the directory nor the visible panel changes.
        typeAdapter.setOnItemClickListener { baseQuickAdapter, view, index ->
            val mediaDir = typeAdapter.getItem(index) ?: return@setOnItemClickListener
            // onMediaDir updates the directory first. switchType then finds the type list visible
            // and switches back to the grid.
            viewmodel.onMediaDir(mediaDir)
            switchType()
        }
        // The header toggles in either direction, opening or closing the directory list.
        requireView().findViewById<LinearLayout>(R.id.typeLayout).setUnFastClickListener {
            switchType()
        }

        requireView().findViewById<TextView>(R.id.next).setUnFastClickListener {
            val mediaDatas = ArrayList<MediaData>()
            mediaDatas.addAll(adapter.checkItem)
            onPick?.invoke(mediaDatas)
        }

        requireView().findViewById<ImageView>(R.id.back).setUnFastClickListener {
            onBack?.invoke()
        }
    }

    private fun initObserve() {

        viewmodel.getMediaList().observe(viewLifecycleOwner, Observer { mediaDatas ->
            adapter.setNewData(mediaDatas)
        })

        viewmodel.getMediaDir().observe(viewLifecycleOwner, Observer { mediaDir ->
            requireView().findViewById<TextView>(R.id.typeText).text = mediaDir.dir
        })

        viewmodel.getMediaDirList().observe(viewLifecycleOwner, Observer { list ->
            typeAdapter.setNewData(list)
        })
    }

    // Toggles between the album type list and the media grid with an animated transition
    private fun switchType() {
        // Reads the type list's current visibility to choose the direction. If it is visible, the
        // next state is the grid with Next and back shown.
        val switch = requireView().findViewById<RecyclerView>(R.id.recyclerViewType).visibility == View.VISIBLE

        val constraintSet = ConstraintSet()
        val constraintLayout = requireView().findViewById<ConstraintLayout>(R.id.root)
        // Cloning copies the root's current constraints, so only the four visibilities set below
        // differ when the set is applied.
        constraintSet.clone(constraintLayout)
        if (switch){
            constraintSet.setVisibility(requireView().findViewById<RecyclerView>(R.id.recyclerViewType).id,ConstraintSet.INVISIBLE)
            constraintSet.setVisibility(requireView().findViewById<RecyclerView>(R.id.recyclerView).id,ConstraintSet.VISIBLE)
            constraintSet.setVisibility(requireView().findViewById<TextView>(R.id.next).id,ConstraintSet.VISIBLE)
            constraintSet.setVisibility(requireView().findViewById<ImageView>(R.id.back).id,ConstraintSet.VISIBLE)

            requireView().findViewById<ImageView>(R.id.typeIcon).setImageResource(R.drawable.cc_ic_expand_more)

        }else{
            constraintSet.setVisibility(requireView().findViewById<RecyclerView>(R.id.recyclerViewType).id,ConstraintSet.VISIBLE)
            constraintSet.setVisibility(requireView().findViewById<RecyclerView>(R.id.recyclerView).id,ConstraintSet.INVISIBLE)
            constraintSet.setVisibility(requireView().findViewById<TextView>(R.id.next).id,ConstraintSet.INVISIBLE)
            constraintSet.setVisibility(requireView().findViewById<ImageView>(R.id.back).id,ConstraintSet.INVISIBLE)

            requireView().findViewById<ImageView>(R.id.typeIcon).setImageResource(R.drawable.cc_ic_expand_less)
        }
        // Must be called before applyTo so the transition records the old layout and animates to
        // the new one. Reversing the two calls would skip the animation.
        TransitionManager.beginDelayedTransition(constraintLayout)
        constraintSet.applyTo(constraintLayout)

    }

    /**
     * Forwards straight to the grid adapter. Because the adapter is created with the fragment,
     * this works even before the view exists.
     */
    fun setCheckItems(datas:List<MediaData>) {
        adapter.setCheckedItem(datas)
    }

}
