/*
 * Names the three scroll states that AppBarStateListener reports, where IDLE is its start value.
 */
package com.tornero.module.community.ui.note.info.image

enum class ExpandState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
