/*
 * Holds the scratch state for one scan of a subscriber class. checkAdd filters out repeats: it
 * keys each method by name and event type, and a repeated key keeps the newer declaring class only
 * when that class is the earlier one or a subclass of it.
 */
package eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class FindState {
   public final HashMap anyMethodByEventType = new HashMap();
   public final StringBuilder methodKeyBuilder;
   public boolean skipSuperclasses;
   public Class subscriberClass;
   public final HashMap subscriberClassByMethodKey = new HashMap();
   public final ArrayList subscriberMethods = new ArrayList();

   public FindState() {
      this.methodKeyBuilder = new StringBuilder(128);
   }

   /**
    * The shared builder is reset first, so a key such as onEvent>Foo never carries text from the
    * previous call. When the earlier class wins, put has already overwritten it, so it is written
    * back before false is returned.
    */
   public final boolean checkAdd(Method method, Class eventType) {
      StringBuilder builder = this.methodKeyBuilder;
      builder.setLength(0);
      String methodKey = builder.append(method.getName()).append('>').append(eventType.getName()).toString();
      Class declaringClass = method.getDeclaringClass();
      Class previousClass = (Class)this.subscriberClassByMethodKey.put(methodKey, declaringClass);
      if(previousClass != null && !previousClass.isAssignableFrom(declaringClass)) {
         this.subscriberClassByMethodKey.put(methodKey, previousClass);
         return false;
      } else {
         return true;
      }
   }
}
