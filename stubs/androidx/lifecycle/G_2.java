// Stand-in for AndroidX Lifecycle's @OnLifecycleEvent, under the shrunk name the code uses.
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a t_2 observer that LifecycleRegistry calls when the given event happens.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface G_2 {
    m_2 value();
}
