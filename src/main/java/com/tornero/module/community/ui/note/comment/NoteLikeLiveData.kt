package com.tornero.module.community.ui.note.comment

import app.note.state.PagedLiveList
import app.note.model.User2 as User

//  笔记点赞用户列表 数据
class NoteLikeLiveData : PagedLiveList<User>()
