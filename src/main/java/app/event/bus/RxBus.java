/*
 * Process-wide event bus: post pushes any object into a serialized PublishProcessor, and
 * toObservable hands out a stream filtered by type. Subscribers only see events posted after they
 * subscribe, since nothing is replayed.
 */
package app.event.bus;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * RxBus 事件总线转换
 **/
public class RxBus {

    private final FlowableProcessor<Object> bus;

    private static volatile RxBus instance;

    /**
     * 获得RxBus
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so a bus built directly is separate from the getInstance one and shares no events
     * with it.
     */
    public RxBus() {
        // Serialized so post may be called from several threads at once.
        bus = PublishProcessor.create().toSerialized();
    }

    public RxBus post(Object obj) {
        bus.onNext(obj);
        return this;
    }


    public <T> Flowable<T> toObservable(Class<T> tClass) {
        return bus.ofType(tClass);
    }


}
