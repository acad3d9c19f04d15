/*
 * Pairs one subscriber object with one of its handler methods. active is volatile, so a change
 * made on one thread is seen by readers on other threads.
 */
package eventbus;

public final class Subscription {
   public volatile boolean active;
   public final Object subscriber;
   public final SubscriberMethod subscriberMethod;

   public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
      this.subscriber = subscriber;
      this.subscriberMethod = subscriberMethod;
      this.active = true;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(!(other instanceof Subscription)) {
         equal = false;
      } else {
         Subscription otherSubscription = (Subscription)other;
         // The subscriber must be the very same object, but the method only has to describe the
         // same handler.
         if(this.subscriber == otherSubscription.subscriber) {
            if(this.subscriberMethod.equals(otherSubscription.subscriberMethod)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Reads methodString directly, so initMethodString must have run on the method first;
      // otherwise this throws NullPointerException.
      return this.subscriber.hashCode() + this.subscriberMethod.methodString.hashCode();
   }
}
