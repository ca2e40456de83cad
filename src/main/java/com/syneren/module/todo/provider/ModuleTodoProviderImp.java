package com.syneren.module.todo.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.lib.router.provdier.IModuleTodoProvider;
import com.syneren.module.todo.list.AggrTodoListFragment;
import com.syneren.module.todo.signature.TodoSignatureActivity;

@Route(path = "/module_todo/provider/main")
public class ModuleTodoProviderImp implements IModuleTodoProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void openTodo(Context context, String todoId) {
        TodoSignatureActivity.start(context, todoId);
    }

    @Override
    public Fragment getTodoFragment(int funcType) {
        Fragment f = new AggrTodoListFragment();
        Bundle bundle = new Bundle();
        // The list fragment reads this from its arguments under the key "AppFuncType"; the key
        // must match on both sides.
        bundle.putInt("AppFuncType", funcType);
        f.setArguments(bundle);
        return f;
    }

}
