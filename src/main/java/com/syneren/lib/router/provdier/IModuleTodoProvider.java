package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleTodoProvider extends IProvider {

    Fragment getTodoFragment(int mode);

    void openTodo(Context context, String id);
}
