/*
 * A single process-wide event bus over a serialized PublishSubject. register scans a subscriber's
 * public methods for a @Subscribe method with one parameter and subscribes it to events of that
 * parameter's type, delivered on the main thread. The resulting Disposable is kept per subscriber
 * until unregister disposes it. Events posted while no matching handler is registered are dropped,
 * since PublishSubject keeps no history.
 */
package com.caldanor.urbancredit_kaifeng.model.rxbus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post的事件在主线程交给已注册对象的@Subscribe方法
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * sequential-delivery rule.
     */
    private final Subject<IEvent> mBus = PublishSubject.<IEvent>create().toSerialized();
    /**
     * Keyed by the subscriber object itself, one Disposable each; the map holds a strong reference
     * until unregister.
     */
    private final Map<Object, Disposable> mSubscribers = new HashMap<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(IEvent event) {
        mBus.onNext(event);
    }

    public synchronized void register(final Object subscriber) {
        // Registering the same object twice does nothing.
        if (mSubscribers.containsKey(subscriber)) {
            return;
        }
        // getMethods includes inherited public methods, and Java leaves their order unspecified.
        for (final Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                final Class<?> type = method.getParameterTypes()[0];
                mSubscribers.put(subscriber, mBus
                        .filter(new Predicate<IEvent>() {
                            @Override
                            public boolean test(IEvent event) {
                                // isInstance lets a handler declared for a supertype or interface
                                // receive its subclasses too.
                                return type.isInstance(event);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<IEvent>() {
                            @Override
                            public void accept(IEvent event) {
                                try {
                                    // Exceptions from the handler are printed and swallowed, so
                                    // the subscription stays alive for later events.
                                    method.invoke(subscriber, event);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }));
                // Returning after the first match means only one handler per subscriber is hooked.
                return;
            }
        }
    }

    /**
     * An object that was never registered is ignored, and after disposal the same object can be
     * registered again.
     */
    public synchronized void unregister(Object subscriber) {
        Disposable disposable = mSubscribers.remove(subscriber);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
