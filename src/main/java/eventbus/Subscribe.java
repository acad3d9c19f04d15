/*
 * Marks a handler method and is kept at runtime so reflection can read its priority, sticky flag
 * and thread mode.
 */
package eventbus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
   int priority() default 0;

   boolean sticky() default false;

   ThreadMode threadMode() default ThreadMode.POSTING;
}
