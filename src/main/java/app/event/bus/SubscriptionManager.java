package app.event.bus;

import j.a.u.d_2;

/**
 * SubscriptionManager 事件 处理
 **/

public final class SubscriptionManager {

    private j.a.s.a subscriptions = new j.a.s.a();

    /**
     * Handlers run on the main thread; subscriptions are kept until clear is called.
     */
    public <T> SubscriptionManager subscribe(Class<T> clazz, d_2<T> action1) {

        if (subscriptions != null) {
            subscriptions.b(
                    RxBus.getInstance()
                            .toObservable(clazz)
                            .a(j.a.r.c.a.a()).a(action1));
        }

        return this;
    }

    /**
     * Disposes all held subscriptions; callers should call it when the owner goes away so handlers
     * stop firing.
     */
    public SubscriptionManager clear() {

        if (subscriptions != null) {
            subscriptions.a();
        }

        return this;
    }
}
