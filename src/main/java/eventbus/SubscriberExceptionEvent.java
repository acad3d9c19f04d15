/*
 * Immutable record of a throwable together with the event and subscriber involved. Note that the
 * constructor takes the throwable first.
 */
package eventbus;

public final class SubscriberExceptionEvent {
   public final Object causingEvent;
   public final Object causingSubscriber;
   public final Throwable throwable;

   public SubscriberExceptionEvent(Throwable throwable, Object causingEvent, Object causingSubscriber) {
      this.throwable = throwable;
      this.causingEvent = causingEvent;
      this.causingSubscriber = causingSubscriber;
   }
}
