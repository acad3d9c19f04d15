// Stand-in for AndroidX Lifecycle's LiveData: holds a value and hands each new one to its
// observers on the main thread while their owner is started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value holder observed under an owner's lifecycle. An observer is told the latest value when
 * its owner reaches started (and on each change while it stays there), and is dropped when its
 * owner is destroyed.
 */
public class LiveData {

    private static final Object NOT_SET = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<Observer, Binding> observers = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private int version = -1;

    /** One observer and the owner whose lifecycle gates it. */
    private final class Binding implements LifecycleRegistry.EventObserver {
        final LifecycleOwner owner;
        final Observer observer;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean active() {
            return owner == null || owner.getLifecycle().isAtLeast(LifecycleRegistry.STARTED);
        }

        void deliver() {
            if (!active() || lastVersion >= version || data == NOT_SET) {
                return;
            }
            lastVersion = version;
            observer.onChanged(data);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(observer);
                return;
            }
            deliver();
        }
    }

    public void observe(LifecycleOwner owner, Observer observer) {
        // A repeated observer is ignored whatever its owner, whereas AndroidX throws
        // IllegalArgumentException when it already observes under another owner or forever.
        if (owner.getLifecycle().getState() == LifecycleRegistry.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    /** Observes with no owner: always active, until removed. */
    public void observeForever(Observer observer) {
        // This also ignores an observer added through observe, whereas AndroidX throws
        // IllegalArgumentException in that case.
        if (observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(null, observer);
        observers.put(observer, binding);
        binding.deliver();
    }

    public void removeObserver(Observer observer) {
        Binding binding = observers.remove(observer);
        if (binding != null && binding.owner != null) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
    }

    /** Removes every observer registered under owner. */
    public void removeObservers(LifecycleOwner owner) {
        for (Binding binding : observers.values().toArray(new Binding[0])) {
            if (binding.owner == owner) {
                removeObserver(binding.observer);
            }
        }
    }

    public Object getValue() {
        return data == NOT_SET ? null : data;
    }

    /** Sets the value on the main thread and tells the active observers. */
    protected void setValue(Object value) {
        // There is no main-thread check here, whereas AndroidX's setValue throws
        // IllegalStateException off the main thread.
        applyValue(value);
    }

    private void applyValue(Object value) {
        data = value;
        version++;
        for (Binding binding : observers.values().toArray(new Binding[0])) {
            binding.deliver();
        }
    }

    /** Hands the value to the main thread, where it is set. */
    protected void postValue(Object value) {
        // Each post is applied on its own here, whereas AndroidX keeps only the latest value
        // posted before the main thread runs.
        MAIN.post(() -> applyValue(value));
    }

    /** Sets the value now on the main thread, or posts it there from any other thread. */
    protected void setOrPost(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyValue(value);
        } else {
            postValue(value);
        }
    }
}
