/*
 * Gives a paged live list of NoteVideoInfo its own type for the video note screen.
 */
package com.tornero.module.community.ui.note.info.video

import app.note.model.NoteVideoInfo
import app.note.state.PagedLiveList

class NoteInfoVideoLiveData: PagedLiveList<NoteVideoInfo>()
