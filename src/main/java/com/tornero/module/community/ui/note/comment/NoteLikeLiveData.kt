package com.tornero.module.community.ui.note.comment

import app.note.state.PagedLiveList
import com.tornero.module.community.vo.User

//  笔记点赞用户列表 数据
class NoteLikeLiveData : PagedLiveList<User>()
