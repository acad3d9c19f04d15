/*
 * Keeps, per event class, a priority-sorted list of subscriptions built by scanning subscriber
 * classes for annotated methods. register scans each class once (cached) and inserts under the bus
 * lock. post walks the event's class hierarchy, reads each type's list under the lock and delivers
 * outside it: inline, through the main handler, on a single background thread or on a thread pool.
 * Queued deliveries travel in pooled PendingPost nodes and are skipped if unregister has since
 * marked their subscription inactive. A handler that throws is reported by posting a
 * SubscriberExceptionEvent.
 */
package eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Hands posted events to the methods that registered subscribers mark with {@link Subscribe},
 * matched by the event's class and its supertypes, higher priority first, on the thread the
 * method's thread mode asks for.
 */
public final class EventBus {
    private static final String TAG = "EventBus";
    /**
     * Volatile so that the double-checked creation in getDefault publishes a fully built instance
     * to other threads.
     */
    private static volatile EventBus defaultInstance;

    // Subscriptions per event type, kept sorted by descending priority.
    private final HashMap<Class, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    /**
     * Event types per subscriber, one entry per subscriber method, so a type appears twice when
     * two methods take the same event; unregister reads it to find the lists to clean.
     */
    private final HashMap<Object, List<Class>> typesBySubscriber = new HashMap<>();
    /**
     * Bound to the main looper, so MAIN and MAIN_ORDERED deliveries run on the UI thread in the
     * order they were queued.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // One thread, so BACKGROUND deliveries keep their order.
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor(EventBus::daemonThread);
    /**
     * Cached pool: each ASYNC delivery may get its own thread, so ASYNC handlers can run
     * concurrently and in any order.
     */
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool(EventBus::daemonThread);

    // Delivery threads never keep the process alive on their own.
    private static Thread daemonThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "EventBus");
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Lazily creates one shared bus; the second null check inside the lock stops two racing
     * threads from both creating one.
     */
    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Registers every subscriber method of the object. A class without any throws, since its
     * registration can only be a mistake.
     */
    public final void register(Object subscriber) {
        // The reflective scan runs outside the lock, and only the map updates are synchronized, so
        // a concurrent post never sees half a registration. Registering the same object twice
        // throws from subscribe.
        List<SubscriberMethod> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (this) {
            for (SubscriberMethod method : methods) {
                subscribe(subscriber, method);
            }
        }
    }

    /**
     * Synchronized with subscribe and with the map reads in post, so no list is changed while
     * another thread reads the map.
     */
    public final synchronized void unregister(Object subscriber) {
        List<Class> types = typesBySubscriber.remove(subscriber);
        if (types == null) {
            // An unknown subscriber is only logged, not thrown.
            Log.w(TAG, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class type : types) {
            CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(type);
            if (subscriptions != null) {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so removing from it inside
                // the loop is allowed; when a type appears twice in types, the second pass finds
                // nothing left.
                for (Subscription subscription : subscriptions) {
                    // Compares by identity, not equals, so only this exact object's subscriptions
                    // go.
                    if (subscription.subscriber == subscriber) {
                        // Deliveries already queued for it are dropped.
                        subscription.active = false;
                        subscriptions.remove(subscription);
                    }
                }
            }
        }
    }

    public final void post(Object event) {
        // Set as soon as any subscription is found for any type, whether or not delivery then
        // succeeds.
        boolean delivered = false;
        // Example: posting an ArrayList reaches subscribers of ArrayList, its interfaces such as
        // List, then AbstractList and on up to Object; priority orders subscribers only within one
        // type.
        for (Class type : eventTypesOf(event.getClass())) {
            CopyOnWriteArrayList<Subscription> subscriptions;
            synchronized (this) {
                // Only the map read is locked. The list is copy-on-write, so the loop below sees a
                // fixed snapshot even if a handler registers or unregisters meanwhile, and
                // delivering outside the lock keeps other threads' register and post calls from
                // waiting on a handler.
                subscriptions = subscriptionsByEventType.get(type);
            }
            if (subscriptions != null) {
                for (Subscription subscription : subscriptions) {
                    deliver(subscription, event);
                    delivered = true;
                }
            }
        }
        if (!delivered) {
            Log.d(TAG, "No subscribers registered for event " + event.getClass());
        }
    }

    /**
     * Runs under the bus lock, called only from register.
     */
    private void subscribe(Object subscriber, SubscriberMethod method) {
        Subscription subscription = new Subscription(subscriber, method);
        // Subscription's hashCode reads the method string, so it is built first.
        method.initMethodString();
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(method.eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(method.eventType, subscriptions);
        } else if (subscriptions.contains(subscription)) {
            throw new IllegalStateException("Subscriber " + subscriber.getClass()
                    + " already registered to event " + method.eventType);
        }
        // Finds the slot after every subscription of equal or higher priority, so equal priorities
        // keep their registration order. Example: with existing priorities 5, 0, 0, a new 0 goes
        // to index 3 and a new 3 to index 1.
        int index = 0;
        while (index < subscriptions.size() && subscriptions.get(index).subscriberMethod.priority >= method.priority) {
            index++;
        }
        subscriptions.add(index, subscription);
        List<Class> types = typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList<>();
            typesBySubscriber.put(subscriber, types);
        }
        types.add(method.eventType);
    }

    private void deliver(Subscription subscription, Object event) {
        ThreadMode mode = subscription.subscriberMethod.threadMode;
        // Decided per delivery from the posting thread's looper.
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        switch (mode) {
            // POSTING always runs on the caller's thread, so post blocks until the handler
            // returns.
            case POSTING:
                invoke(subscription, event);
                break;
            case MAIN:
                if (onMain) {
                    invoke(subscription, event);
                } else {
                    enqueue(subscription, event, mode);
                }
                break;
            case BACKGROUND:
                // BACKGROUND hops threads only when posted from the main thread; from any other
                // thread it runs inline there.
                if (onMain) {
                    enqueue(subscription, event, mode);
                } else {
                    invoke(subscription, event);
                }
                break;
            default:
                // MAIN_ORDERED always queues on the main thread; ASYNC always runs on its own.
                enqueue(subscription, event, mode);
                break;
        }
    }

    private void enqueue(Subscription subscription, Object event, ThreadMode mode) {
        // The node goes back to PendingPost.pendingPostPool in invoke(PendingPost) once the
        // delivery runs.
        PendingPost pendingPost = PendingPost.obtainPendingPost(event, subscription);
        Runnable delivery = () -> invoke(pendingPost);
        // MAIN and MAIN_ORDERED both fall through to the main handler.
        if (mode == ThreadMode.BACKGROUND) {
            backgroundExecutor.execute(delivery);
        } else if (mode == ThreadMode.ASYNC) {
            asyncExecutor.execute(delivery);
        } else {
            mainHandler.post(delivery);
        }
    }

    private void invoke(PendingPost pendingPost) {
        // Fields are read into locals before the node is cleared and pooled, since once pooled the
        // node may be reused by another enqueue.
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        // Clearing the node keeps the pool from holding the event and the subscriber alive.
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        synchronized (PendingPost.pendingPostPool) {
            // Caps the pool so a burst of posts doesn't keep its nodes forever.
            if (PendingPost.pendingPostPool.size() < 10000) {
                PendingPost.pendingPostPool.add(pendingPost);
            }
        }
        // Checked when the queued delivery runs, not when it was queued, so an unregister in
        // between drops it.
        if (subscription.active) {
            invoke(subscription, event);
        }
    }

    private void invoke(Subscription subscription, Object event) {
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A failing SubscriberExceptionEvent handler is only logged, never reposted, so a
            // broken handler cannot set off an endless chain of error events.
            if (event instanceof SubscriberExceptionEvent) {
                Log.e(TAG, "SubscriberExceptionEvent subscriber " + subscription.subscriber.getClass()
                        + " threw an exception", cause);
            } else {
                Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                        + subscription.subscriber.getClass(), cause);
                // Posted like any other event; with no subscriber for it, only the debug log in
                // post follows.
                post(new SubscriberExceptionEvent(cause, event, subscription.subscriber));
            }
        } catch (IllegalAccessException e) {
            // Subscriber methods are checked to be public when scanned; this wraps the checked
            // exception as an unchecked one.
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    /** The event's class, its superclasses and all their interfaces. */
    private static List<Class> eventTypesOf(Class eventClass) {
        // Rebuilt on every post, not cached. Order: the class, then its interfaces depth-first,
        // then each superclass with its interfaces, ending at Object.
        ArrayList<Class> types = new ArrayList<>();
        for (Class type = eventClass; type != null; type = type.getSuperclass()) {
            types.add(type);
            addInterfaces(types, type.getInterfaces());
        }
        return types;
    }

    private static void addInterfaces(List<Class> types, Class[] interfaces) {
        for (Class type : interfaces) {
            // Skips interfaces already reached by another path, so each type appears once even in
            // diamond-shaped hierarchies.
            if (!types.contains(type)) {
                types.add(type);
                addInterfaces(types, type.getInterfaces());
            }
        }
    }

    /**
     * Scans the class and its superclasses (up to the platform's own classes) for public methods
     * marked with Subscribe that take one argument. The result is cached per class.
     */
    private static List<SubscriberMethod> findSubscriberMethods(Class subscriberClass) {
        // Empty results are never cached because they throw below, so such a class is rescanned on
        // every register.
        List<SubscriberMethod> cached = (List<SubscriberMethod>) SubscriberCache.METHOD_CACHE.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        FindState findState = obtainFindState();
        findState.subscriberClass = subscriberClass;
        findState.skipSuperclasses = false;
        while (findState.subscriberClass != null) {
            // getDeclaredMethods includes non-public methods, so an annotated private method
            // reaches the check below instead of being silently skipped.
            for (Method method : findState.subscriberClass.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null) {
                    continue;
                }
                int modifiers = method.getModifiers();
                Class[] parameterTypes = method.getParameterTypes();
                // Rejects annotated methods that aren't public, are static or abstract, or don't
                // take exactly one parameter; that one parameter's class becomes the event type.
                if ((modifiers & Modifier.PUBLIC) == 0 || (modifiers & (Modifier.STATIC | Modifier.ABSTRACT)) != 0
                        || parameterTypes.length != 1) {
                    throw new IllegalStateException("@Subscribe method " + method.getDeclaringClass().getName() + "."
                            + method.getName() + " must be public, non-static, non-abstract and take one parameter");
                }
                Class eventType = parameterTypes[0];
                // Only methods that findState.checkAdd accepts are kept.
                if (findState.checkAdd(method, eventType)) {
                    findState.subscriberMethods.add(new SubscriberMethod(method, eventType, subscribe.threadMode(),
                            subscribe.priority(), subscribe.sticky()));
                }
            }
            Class superclass = findState.subscriberClass.getSuperclass();
            // A null superclass maps to "java." so the loop ends. A subscriber extending an
            // androidx class is scanned itself, but that parent is not.
            String name = superclass == null ? "java." : superclass.getName();
            findState.subscriberClass = findState.skipSuperclasses || name.startsWith("java.") || name.startsWith("javax.")
                    || name.startsWith("android.") || name.startsWith("androidx.") ? null : superclass;
        }
        // Copied because recycle clears findState.subscriberMethods, and the cached list must not
        // share it.
        List<SubscriberMethod> methods = new ArrayList<>(findState.subscriberMethods);
        recycle(findState);
        // Checked after recycle, so the state is back in the pool even when this throws.
        if (methods.isEmpty()) {
            throw new IllegalStateException("Subscriber " + subscriberClass
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        SubscriberCache.METHOD_CACHE.put(subscriberClass, methods);
        return methods;
    }

    /**
     * Takes the first filled slot and empties it so that no two scans share a state; with the pool
     * empty a new one is made.
     */
    private static FindState obtainFindState() {
        synchronized (SubscriberCache.FIND_STATE_POOL) {
            for (int i = 0; i < SubscriberCache.FIND_STATE_POOL.length; i++) {
                FindState state = SubscriberCache.FIND_STATE_POOL[i];
                if (state != null) {
                    SubscriberCache.FIND_STATE_POOL[i] = null;
                    return state;
                }
            }
        }
        return new FindState();
    }

    /**
     * Clears every field so the next scan starts empty, then parks the state in the first free
     * slot; with every slot full it is simply dropped.
     */
    private static void recycle(FindState findState) {
        findState.subscriberMethods.clear();
        findState.anyMethodByEventType.clear();
        findState.subscriberClassByMethodKey.clear();
        findState.methodKeyBuilder.setLength(0);
        findState.subscriberClass = null;
        findState.skipSuperclasses = false;
        synchronized (SubscriberCache.FIND_STATE_POOL) {
            for (int i = 0; i < SubscriberCache.FIND_STATE_POOL.length; i++) {
                if (SubscriberCache.FIND_STATE_POOL[i] == null) {
                    SubscriberCache.FIND_STATE_POOL[i] = findState;
                    return;
                }
            }
        }
    }
}
