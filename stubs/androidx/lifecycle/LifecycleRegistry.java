// Stand-in for AndroidX Lifecycle's LifecycleRegistry: holds an owner's state and tells observers
// of each event, on the main thread.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks how far an owner has come (0 initialized, 1 created, 2 started, 3 resumed, -1 destroyed)
 * and dispatches events to observers. An observer is either a LifecycleRegistry.EventObserver or a
 * LifecycleObserver whose @OnLifecycleEvent methods are called reflectively. A late observer is
 * first brought up to the current state, as in AndroidX.
 */
public final class LifecycleRegistry extends Lifecycle {

    public static final int DESTROYED = -1;
    public static final int INITIALIZED = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    /** Receives every event of the registry it is added to. */
    public interface EventObserver {
        void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);
    }

    private final LifecycleOwner owner;
    private final List<Object> observers = new ArrayList<>();
    private int state = INITIALIZED;

    /** The owner's coroutine scope once asked for; cancelled when the owner is destroyed. */
    public kotlinx.coroutines.CoroutineScope coroutineScope;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public int getState() {
        return state;
    }

    public boolean isAtLeast(int wanted) {
        return state >= wanted;
    }

    public void addObserver(Object observer) {
        // The same observer can be added twice here, and then it gets each event twice, whereas
        // AndroidX's addObserver ignores an observer it already has.
        observers.add(observer);
        if (state >= CREATED) {
            send(observer, Lifecycle.Event.ON_CREATE);
        }
        if (state >= STARTED) {
            send(observer, Lifecycle.Event.ON_START);
        }
        if (state >= RESUMED) {
            send(observer, Lifecycle.Event.ON_RESUME);
        }
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Moves the state on by one event and tells every observer. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        // There is no thread check here, whereas AndroidX's registry throws IllegalStateException
        // when events are handled or observers are added off the main thread.
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                state = STARTED;
                break;
            case ON_RESUME:
                state = RESUMED;
                break;
            default:
                state = DESTROYED;
                if (coroutineScope != null) {
                    kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, null);
                }
                break;
        }
        // A copy, because observers may remove themselves while being told.
        for (Object observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) {
                send(observer, event);
            }
        }
    }

    private void send(Object observer, Lifecycle.Event event) {
        if (observer instanceof EventObserver) {
            ((EventObserver) observer).onStateChanged(owner, event);
            return;
        }
        for (Method method : observer.getClass().getMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null || annotation.value() != event) {
                continue;
            }
            try {
                if (method.getParameterCount() == 0) {
                    method.invoke(observer);
                } else {
                    method.invoke(observer, owner);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                // Runtime causes are rethrown as they are and only checked ones are wrapped,
                // whereas AndroidX wraps every cause in a RuntimeException.
                throw new IllegalStateException(cause);
            }
        }
    }
}
