/*
 * Links an event and the subscription that should receive it as one queue node. Nodes are recycled
 * through a shared static pool instead of being allocated each time.
 */
package eventbus;

import java.util.ArrayList;

public final class PendingPost {
   public static final ArrayList pendingPostPool = new ArrayList();
   public Object event;
   public PendingPost next;
   public Subscription subscription;

   public static PendingPost obtainPendingPost(Object event, Subscription subscription) {
      // The pool is locked only while a node is taken from its end. A reused node has next cleared
      // so it does not carry an old chain; a new node starts with next null anyway.
      synchronized(pendingPostPool) {
         int size = pendingPostPool.size();
         if(size > 0) {
            PendingPost pooled = (PendingPost)pendingPostPool.remove(size - 1);
            pooled.event = event;
            pooled.subscription = subscription;
            pooled.next = null;
            return pooled;
         }
      }

      PendingPost pendingPost = new PendingPost();
      pendingPost.event = event;
      pendingPost.subscription = subscription;
      return pendingPost;
   }
}
