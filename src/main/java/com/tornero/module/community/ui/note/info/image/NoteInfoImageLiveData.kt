/*
 * Gives NoteImageInfo its own MutableLiveData type, which holds an image note's loaded details.
 */
package com.tornero.module.community.ui.note.info.image

import androidx.lifecycle.MutableLiveData
import app.note.model.NoteImageInfo

internal class NoteInfoImageLiveData: MutableLiveData<NoteImageInfo>()
