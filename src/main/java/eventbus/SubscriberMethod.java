/*
 * Describes one handler method with its event type, thread mode, priority and sticky flag.
 * Equality uses a lazily built text of declaring class, method name and event type, while the hash
 * comes from the reflected Method.
 */
package eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
   public final Class eventType;
   public String methodString;
   public final Method method;
   public final int priority;
   public final boolean sticky;
   public final ThreadMode threadMode;

   public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
      this.method = method;
      this.threadMode = threadMode;
      this.eventType = eventType;
      this.priority = priority;
      this.sticky = sticky;
   }

   /**
    * Built at most once under the instance lock. For example, method onEvent of class a.B taking
    * a.Foo gives a.B#onEvent(a.Foo.
    */
   public final synchronized void initMethodString() {
      if(this.methodString == null) {
         StringBuilder builder = new StringBuilder(64);
         builder.append(this.method.getDeclaringClass().getName()).append('#');
         builder.append(this.method.getName()).append('(');
         this.methodString = builder.append(this.eventType.getName()).toString();
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(other == this) {
         equal = true;
      } else {
         compare: {
            if(other instanceof SubscriberMethod) {
               // Both sides build their text before comparing, since either may still be null.
               this.initMethodString();
               SubscriberMethod otherMethod = (SubscriberMethod)other;
               otherMethod.initMethodString();
               if(this.methodString.equals(otherMethod.methodString)) {
                  equal = true;
                  break compare;
               }
            }

            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Method.hashCode mixes the declaring class name and method name, so two entries with equal
      // text also share a hash.
      return this.method.hashCode();
   }
}
