// Stand-in for kotlin-stdlib's Lazy, under the name the code uses.
package lazy;

import kotlin.Lazy;

/**
 * A value computed on first read and kept.
 */
public interface LazyValue<T> extends Lazy<T> {

    /** Kotlin's own lazy, seen as a LazyValue. */
    final class Synchronized<T> implements LazyValue<T> {
        private final Lazy<T> delegate;

        public Synchronized(Lazy<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T getValue() {
            return delegate.getValue();
        }

        @Override
        public boolean isInitialized() {
            return delegate.isInitialized();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
