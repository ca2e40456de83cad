/*
 * Declares the ARouter provider for instant messaging: setup and release, a chat Fragment and chat
 * screen by conversation id, and generic helpers that accept any object type.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 即时通讯模块。
 */
public interface IModuleImProvider extends IProvider {

    <T> String toImString(T object);

    void initIm(Context application);

    <T> boolean isImEnabled(T object);

    Fragment getImChatFragment(String conversationId);

    void openImChat(Context context, String conversationId, String title);

    void releaseIm();
}
