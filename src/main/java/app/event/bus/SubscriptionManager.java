/*
 * Collects RxBus subscriptions in one CompositeDisposable and delivers each event of the given
 * type to its Consumer on the Android main thread.
 */
package app.event.bus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * SubscriptionManager 事件 处理
 **/

public final class SubscriptionManager {

    private CompositeDisposable subscriptions = new CompositeDisposable();

    public <T> SubscriptionManager subscribe(Class<T> clazz, Consumer<T> action) {

        if (subscriptions != null) {
            subscriptions.add(
                    RxBus.getInstance()
                            .toObservable(clazz)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(action));
        }

        return this;
    }

    public SubscriptionManager clear() {

        if (subscriptions != null) {
            // clear disposes the current subscriptions but keeps the container usable, so
            // subscribe can be called again afterwards, unlike dispose.
            subscriptions.clear();
        }

        return this;
    }
}
