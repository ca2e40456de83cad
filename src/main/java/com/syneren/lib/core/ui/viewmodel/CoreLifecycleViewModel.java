package com.syneren.lib.core.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Root of the app's view models. Pages obtain them through ViewModelProvider with FACTORY, so
 * onCreate runs once when the instance is made and onDestory once when its page is gone for good
 * (not on a configuration change).
 */
public class CoreLifecycleViewModel extends ViewModel {

    /**
     * Creates view models by their no-argument constructor and calls onCreate on them.
     */
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // NewInstanceFactory needs a public no-argument constructor. onCreate runs after that
            // constructor has finished; other ViewModel types are made but not told.
            T viewModel = super.create(modelClass);
            if (viewModel instanceof CoreLifecycleViewModel) {
                ((CoreLifecycleViewModel) viewModel).onCreate();
            }
            return viewModel;
        }
    };

    protected void onCreate() {
    }

    protected void onDestory() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // onCleared runs once, when the owner is gone for good, so onDestory does too.
        onDestory();
    }
}
