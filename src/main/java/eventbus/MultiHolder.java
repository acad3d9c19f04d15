/*
 * Packs many unrelated helpers into one class. The constructor picks a kind number, and that kind
 * decides which two objects sit in target and source. Each method casts those fields to the types
 * its own kind expects, so calling a method on a holder of a different kind fails with a
 * ClassCastException. Among the methods, only equals, hashCode and toString branch on kind: kind 3
 * behaves as a value pair, and kind 5 backs the bitmap pool calls get, put and removeLast. The
 * other methods wrap window insets, Firebase token and settings tasks, resource lookup, web socket
 * traffic, photo editor cleanup and fragment lifecycle dispatch.
 */
package eventbus;

import java.util.concurrent.ExecutorService;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.ViewUtils;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.RemovedListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.bitmap_recycle.KeyPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruPoolStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;
import com.bumptech.glide.load.engine.bitmap_recycle.SizeConfigKey;

import com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.ScopeBinder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.firebase.components.OptionalProvider;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.SendReportsRequest;

import com.google.firebase.database.connection.ConnectionContext;
import com.google.firebase.database.connection.RequestResultCallback;

import delegate.Delegate;

import com.google.firebase.crashlytics.internal.common.ReportSendHandle;
import app.layers.ViewLayerGroup;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import androidx.core.graphics.Insets;

import com.google.firebase.database.android.AppCheckProviderHandler;

import holders.KindHolder;

import com.bumptech.glide.util.Util;

import com.google.firebase.inject.Deferred;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import jobs.Job;
import jobs.JobResult;


import com.google.firebase.database.android.AppCheckListenerRegistration;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.firebase.messaging.RpcResponseContinuation;
import com.google.firebase.messaging.DirectExecutor;

import registry.ServiceRegistry;

import requests.BackgroundRequest;
import requests.DeviceUtils;

import app.task.DispatchRunnable;

import com.google.android.gms.internal.measurement.Scope;

import app.settings.SettingsData;

import com.google.android.material.bottomsheet.SheetInsetsHandler;

import com.google.firebase.database.core.TokenCallbackRunnable;
import com.google.firebase.database.core.TokenRequest;
import com.google.firebase.database.core.TokenChangeListener;
import com.google.firebase.database.core.TokenProvider;

import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;


import androidx.core.util.Pair;

import com.google.firebase.database.tubesock.WebSocket;
import com.google.firebase.database.tubesock.WebSocketEvent;

import wrapper.DelegateWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class MultiHolder implements LruPoolStrategy, Job, Continuation, ScopeBinder, OnApplyWindowInsetsListener, SuccessContinuation, TokenProvider {
   /**
    * Set once by every constructor. equals, hashCode and toString switch on it, and it must agree
    * with the types stored in target and source.
    */
   public int kind;
   /**
    * For kind 3 this is the pair's first element, for kind 5 the grouped bitmap map, and for kind
    * 1 the float position array.
    */
   public Object source;
   /**
    * For kind 3 this is the pair's second element, for kind 5 the key pool, and for kind 1 the int
    * colour array.
    */
   public Object target;

   /**
    * Only kinds 5 and 7 get objects here. Kind 5 gets a key pool and a grouped map for bitmaps,
    * and kind 7 gets an empty atomic reference and an ArrayMap. Any other kind leaves both fields
    * null until the caller assigns them.
    */
   public MultiHolder(int kind) {
      this.kind = kind;
      if(kind != 5) {
         if(kind != 7) {
            return;
         }

         this.target = new AtomicReference();
         this.source = new ArrayMap();
         return;
      }

      this.target = new KeyPool(0);
      this.source = new GroupedLinkedMap(6);
   }

   /**
    * Kind 1 with two colours placed at positions 0 and 1; index i of the colour array pairs with
    * index i of the position array.
    */
   public MultiHolder(int startColor, int endColor) {
      this.kind = 1;
      this.target = new int[]{startColor, endColor};
      this.source = new float[]{0.0F, 1.0F};
   }

   /**
    * Three colours placed at 0, 0.5 and 1, so the centre colour sits exactly half way.
    */
   public MultiHolder(int startColor, int centerColor, int endColor) {
      this.kind = 1;
      this.target = new int[]{startColor, centerColor, endColor};
      this.source = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Note the order: text is stored in target and value in source. With kind 3, toString prints
    * value before text.
    */
   public MultiHolder(int kind, Object value, String text) {
      this.kind = kind;
      this.target = text;
      this.source = value;
   }

   public MultiHolder(DelegateWrapper wrapper) {
      this.kind = 6;
      this.source = new KindHolder(24);
      this.target = wrapper;
   }

   public MultiHolder(com.google.firebase.database.core.Context syncContext) {
      this.kind = 18;
      this.target = syncContext.eventTarget;
      this.source = syncContext.getLogger("EventRaiser");
   }

   /**
    * Kind 2. The dispatch methods read the manager from source and the callback list from target.
    * A copy-on-write list lets iteration run while callbacks are added or removed on another
    * thread.
    */
   public MultiHolder(FragmentManager fragmentManager) {
      this.kind = 2;
      this.target = new CopyOnWriteArrayList();
      this.source = fragmentManager;
   }

   /**
    * Stores all three arguments unchanged. With kind 3, equals, hashCode and toString treat source
    * as the first element and target as the second.
    */
   public MultiHolder(Object target, int kind, Object source) {
      this.kind = kind;
      this.target = target;
      this.source = source;
   }

   /**
    * Copies the lists into primitive arrays by index. positions must have at least as many entries
    * as colors. A null entry throws on unboxing, and an element of another type fails the cast.
    * Empty lists give empty arrays.
    */
   public MultiHolder(ArrayList colors, ArrayList positions) {
      this.kind = 1;
      int size = colors.size();
      this.target = new int[size];
      this.source = new float[size];

      for(int index = 0; index < size; ++index) {
         ((int[])this.target)[index] = (Integer)colors.get(index);
         ((float[])this.source)[index] = (Float)positions.get(index);
      }

   }

   /**
    * Kind 17 sets this holder as the client's handler, so the client can reach it while
    * sendMessage writes back through target.
    */
   public MultiHolder(ConnectionContext connectionContext, WebSocket client) {
      this.kind = 17;
      this.source = connectionContext;
      this.target = client;
      client.handler = this;
   }

   /**
    * Kind 16: source starts empty and is read by getToken. Deferred must be an OptionalProvider, or
    * the cast below throws. The handler runs once the deferred value becomes available.
    */
   public MultiHolder(Deferred deferred) {
      this.kind = 16;
      this.target = deferred;
      this.source = new AtomicReference();
      AppCheckProviderHandler handler = new AppCheckProviderHandler(24, this);
      OptionalProvider lazyDeferred = (OptionalProvider)deferred;
      lazyDeferred.whenAvailable(handler);
   }

   /**
    * Kind 11. Resolves the package that owns a fixed string resource of this app, so
    * getStringResourceByName searches that package. A null context fails the precondition check
    * and throws.
    */
   public MultiHolder(Context context) {
      this.kind = 11;
      com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
      Resources resources = context.getResources();
      this.target = resources;
      this.source = resources.getResourcePackageName(2131951723);
   }

   /**
    * Kind 20. The Kotlin null checks throw at once if either argument is null and name the missing
    * parameter.
    */
   public MultiHolder(PhotoEditorView photoEditorView, ViewLayerGroup viewState) {
      this.kind = 20;
      Intrinsics.checkNotNullParameter(photoEditorView, "mPhotoEditorView");
      Intrinsics.checkNotNullParameter(viewState, "mViewState");
      this.target = photoEditorView;
      this.source = viewState;
   }

   /**
    * Wraps the delegate and passes it on to the wrapper constructor, so the result is kind 6.
    */
   public MultiHolder(Delegate delegate) {
      this(new DelegateWrapper(delegate));
   }

   /**
    * The int argument is ignored; this behaves exactly like the two-argument web socket
    * constructor.
    */
   public MultiHolder(ConnectionContext connectionContext, WebSocket client, int unused) {
      this(connectionContext, client);
   }

   /**
    * Joins the pieces in order and then appends the config, for example 100, 50 and ARGB_8888 give
    * [100x50], ARGB_8888.
    */
   public static String describeBitmap(int width, int height, Bitmap.Config config) {
      return StringBuilders.create("[", width, "x", height, "], ").append(config).toString();
   }

   /**
    * Kind 5. Takes a recycled key from the pool's queue, or creates one when the queue is empty.
    * It fills in width, height and config and looks up a bitmap with exactly that combination. A
    * null result means nothing matching is stored.
    */
   @Override
   public final Bitmap get(int width, int height, Bitmap.Config config) {
      KeyPool keyPool = (KeyPool)this.target;
      Queue queue = (Queue)keyPool.queue;
      Poolable pooled = (Poolable)queue.poll();
      SizeConfigKey key = (SizeConfigKey)(pooled == null ? keyPool.create() : pooled);
      key.width = width;
      key.height = height;
      key.config = config;
      GroupedLinkedMap groupedMap = (GroupedLinkedMap)this.source;
      return (Bitmap)groupedMap.get(key);
   }

   /**
    * Builds a key the same way get does, from the bitmap's own size and config, so a later get
    * with the same three values reaches this bitmap.
    */
   @Override
   public final void put(Bitmap bitmap) {
      KeyPool keyPool = (KeyPool)this.target;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      Queue queue = (Queue)keyPool.queue;
      Poolable pooled = (Poolable)queue.poll();
      SizeConfigKey key = (SizeConfigKey)(pooled == null ? keyPool.create() : pooled);
      key.width = width;
      key.height = height;
      key.config = config;
      GroupedLinkedMap groupedMap = (GroupedLinkedMap)this.source;
      groupedMap.put(key, bitmap);
   }

   /**
    * Uses the same format as the Bitmap overload, so log lines read alike whichever one is called.
    */
   @Override
   public final String logBitmap(int width, int height, Bitmap.Config config) {
      return describeBitmap(width, height, config);
   }

   /**
    * Target holds the sheet insets handler and source holds the view's padding as saved earlier.
    * Padding is rebuilt from those saved values on every call rather than from the current
    * padding, so repeated inset passes do not add up. For example, a saved start of 16 with a left
    * system bar inset of 24 in a left-to-right layout gives a left padding of 40.
    */
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
      SheetInsetsHandler handler = (SheetInsetsHandler)this.target;
      ViewUtils.RelativePadding initialPadding = (ViewUtils.RelativePadding)this.source;
      int start = initialPadding.start;
      int end = initialPadding.end;
      int bottom = initialPadding.bottom;
      WindowInsetsCompat.Impl insetsImpl = windowInsets.mImpl;
      // Type masks: 7 for the system bars, 32 for the mandatory gesture area.
      Insets systemBarInsets = insetsImpl.getInsets(7);
      Insets gestureInsets = insetsImpl.getInsets(32);
      ((BottomSheetBehavior)handler.behavior).insetTop = systemBarInsets.top;
      boolean isRtl = ViewUtils.isLayoutRtl(view);
      int paddingBottom = view.getPaddingBottom();
      int paddingLeft = view.getPaddingLeft();
      int paddingRight = view.getPaddingRight();
      BottomSheetBehavior behavior = (BottomSheetBehavior)handler.behavior;
      // Bottom padding changes only when paddingBottomSystemWindowInsets is set; the bottom inset is
      // stored on the behavior first and then added to the saved bottom.
      if(behavior.paddingBottomSystemWindowInsets) {
         behavior.insetBottom = windowInsets.getSystemWindowInsetBottom();
         paddingBottom = ((BottomSheetBehavior)handler.behavior).insetBottom + bottom;
      }

      BottomSheetBehavior paddingBehavior = (BottomSheetBehavior)handler.behavior;
      int left = systemBarInsets.left;
      if(paddingBehavior.paddingLeftSystemWindowInsets) {
         // In right-to-left layouts the saved end padding lies on the left, so start and end swap
         // sides here and below.
         paddingLeft = (isRtl ? end : start) + left;
      }

      int right = systemBarInsets.right;
      if(paddingBehavior.paddingRightSystemWindowInsets) {
         paddingRight = (isRtl ? start : end) + right;
      }

      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
      BottomSheetBehavior marginBehavior = (BottomSheetBehavior)handler.behavior;
      boolean marginsChanged = false;
      // Each margin is written only when it differs. The layout params are set once after all
      // checks, so a layout pass is requested only if something changed.
      if(marginBehavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != left) {
         layoutParams.leftMargin = left;
         marginsChanged = true;
      }

      if(marginBehavior.marginRightSystemWindowInsets && layoutParams.rightMargin != right) {
         layoutParams.rightMargin = right;
         marginsChanged = true;
      }

      if(marginBehavior.marginTopSystemWindowInsets && layoutParams.topMargin != systemBarInsets.top) {
         layoutParams.topMargin = systemBarInsets.top;
         marginsChanged = true;
      }

      if(marginsChanged) {
         view.setLayoutParams(layoutParams);
      }

      // Top padding keeps whatever the view has; only left, right and bottom come from this
      // method.
      view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
      boolean gestureInsetBottom = handler.shouldHandleGestureInsets;
      if(gestureInsetBottom) {
         ((BottomSheetBehavior)handler.behavior).gestureInsetBottom = gestureInsets.bottom;
      }

      BottomSheetBehavior updatedBehavior = (BottomSheetBehavior)handler.behavior;
      // Peek height is recomputed only when the bottom inset or the gesture inset was stored
      // during this call.
      if(updatedBehavior.paddingBottomSystemWindowInsets || gestureInsetBottom) {
         updatedBehavior.updatePeekHeight();
      }

      // The same insets object is returned, so nothing is consumed here.
      return windowInsets;
   }

   /**
    * Only kind 3 compares by value. The other object must be an androidx Pair whose first matches
    * source and whose second matches target, with nulls compared through Objects.equals. Another
    * kind-3 holder is not a Pair and is not equal. Every other kind compares by identity.
    */
   @Override
   public final boolean equals(Object other) {
      switch(this.kind) {
      case 3:
         boolean equal = false;
         if(other instanceof Pair) {
            Pair pair = (Pair)other;
            equal = java.util.Objects.equals(pair.first, this.source) && java.util.Objects.equals(pair.second, this.target);
         }

         return equal;
      default:
         return super.equals(other);
      }
   }

   /**
    * Wraps the request's callback in a runnable and runs it on the request's executor instead of
    * the calling thread.
    */
   @Override
   public final void getToken(TokenRequest callbackTarget) {
      RemovedListener.cast(((AtomicReference)this.source).get());
      Executor executor = (ScheduledExecutorService)callbackTarget.executor;
      RequestResultCallback callback = (RequestResultCallback)callbackTarget.callback;
      TokenCallbackRunnable runnable = new TokenCallbackRunnable(callback, null, 0);
      executor.execute(runnable);
   }

   /**
    * Kind 5. Eviction is left entirely to the grouped map's removeLast.
    */
   @Override
   public final Bitmap removeLast() {
      GroupedLinkedMap groupedMap = (GroupedLinkedMap)this.source;
      return (Bitmap)groupedMap.removeLast();
   }

   /**
    * Target holds the Rpc client and source the request bundle. If the task succeeded and its
    * result bundle contains google.messenger, the request is sent again. The new task is mapped by
    * the response continuation on the thread that completes it and replaces the original. In every
    * other case, the original task is returned as it is, whether it failed or not.
    */
   @Override
   public final Object then(Task task) {
      Rpc rpcClient = (Rpc)this.target;
      Bundle request = (Bundle)this.source;
      if(task.isSuccessful()) {
         BaseBundle result = (Bundle)task.getResult();
         if(result != null && result.containsKey("google.messenger")) {
            task = rpcClient.send(request).continueWith(DirectExecutor.INSTANCE, RpcResponseContinuation.INSTANCE);
         }
      }

      return task;
   }

   /**
    * Kind 3 XORs the hashes of source and target, counting null as 0, the same formula Pair uses,
    * so a holder and an equal Pair hash alike. For example, hashes 5 and 3 give 6.
    */
   @Override
   public final int hashCode() {
      switch(this.kind) {
      case 3:
         Object first = this.source;
         int firstHash;
         if(first == null) {
            firstHash = 0;
         } else {
            firstHash = first.hashCode();
         }

         Object second = this.target;
         int secondHash;
         if(second != null) {
            secondHash = second.hashCode();
         } else {
            secondHash = 0;
         }

         return firstHash ^ secondHash;
      default:
         return super.hashCode();
      }
   }

   /**
    * Binds the value under the stored name in a new child of the stored scope and returns that
    * child, not the stored scope.
    */
   @Override
   public final Scope bind(com.google.android.gms.internal.measurement.ScriptValue value) {
      Scope scope = ((Scope)this.target).createChild();
      String name = (String)this.source;
      scope.set(name, value);
      return scope;
   }

   @Override
   public final String logBitmap(Bitmap bitmap) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      return describeBitmap(width, height, config);
   }

   /**
    * The listener is attached through whenAvailable, so it takes effect only once the deferred
    * provider exists. As in the constructor, target must be an OptionalProvider.
    */
   @Override
   public final void addTokenChangeListener(ExecutorService dispatcher, TokenChangeListener listener) {
      Deferred deferred = (Deferred)this.target;
      AppCheckListenerRegistration listenerTask = new AppCheckListenerRegistration(dispatcher, listener, 2);
      OptionalProvider lazyDeferred = (OptionalProvider)deferred;
      lazyDeferred.whenAvailable(listenerTask);
   }

   /**
    * Source holds the send request and target the key. With settings present, the load task is
    * started first and the report send second, so both run at the same time. whenAll completes
    * when both finish and fails if either fails.
    */
   @Override
   public final TaskImpl then(Object value) {
      SettingsData settingsData = (SettingsData)value;
      TaskImpl result;
      // Null settings finish at once with Tasks.forResult(null), and no load or fetch is started.
      if(settingsData == null) {
         result = Tasks.forResult(null);
      } else {
         Task loadTask = CrashlyticsController.loadTask((CrashlyticsController)((SendReportsRequest)this.source).manager);
         SendReportsRequest request = (SendReportsRequest)this.source;
         CrashlyticsController manager = (CrashlyticsController)request.manager;
         SessionReportingCoordinator fetcher = manager.reportingCoordinator;
         String key;
         // The key is passed on only when the request asks for it; otherwise the coordinator
         // receives null.
         if(request.includeKey) {
            key = (String)this.target;
         } else {
            key = null;
         }

         ReportSendHandle listener = manager.settings.dismissListener;
         Task fetchTask = fetcher.sendReports(key, listener);
         result = Tasks.whenAll((List)Arrays.asList(new Task[]{loadTask, fetchTask}));
      }

      return result;
   }

   /**
    * Returns the byte size that Glide's Util computes for the bitmap.
    */
   @Override
   public final int getSize(Bitmap bitmap) {
      return Util.getBitmapByteSize(bitmap);
   }

   /**
    * Kind 20. Children that lack the frame or the image skip that step. A background resource of 0
    * removes the background, and visibility 8 is View.GONE. The selected view is cleared only
    * after every child has been visited.
    */
   public final void clearPhotoEditorViews() {
      int childCount = ((PhotoEditorView)this.target).getChildCount();

      // Clear the frame background and hide the helper image on every child view.
      for(int index = 0; index < childCount; ++index) {
         View child = ((PhotoEditorView)this.target).getChildAt(index);
         FrameLayout frame = (FrameLayout)child.findViewById(2131362128);
         if(frame != null) {
            frame.setBackgroundResource(0);
         }

         ImageView image = (ImageView)child.findViewById(2131362173);
         if(image != null) {
            image.setVisibility(8);
         }
      }

      ((ViewLayerGroup)this.source).selectedView = null;
   }

   /**
    * Kind 2. The event goes first to the parent fragment's manager dispatcher with recursive set
    * to true, and only then is this manager's own callback list consulted. The dispatch methods
    * below follow the same parent-first order.
    */
   public final void dispatchCreate(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchCreate(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Builds a request from the stored context, the stored tag and the job argument, and runs it
    * synchronously on the calling thread. Success is reported once run returns; an exception from
    * run propagates to the caller instead.
    */
   @Override
   public final JobResult execute(String argument) {
      Handler handler = DeviceUtils.HANDLER;
      DeviceUtils deviceUtils = ServiceRegistry.INSTANCE.deviceUtils;
      Context context = (Context)this.target;
      String tag = (String)this.source;
      BackgroundRequest request = new BackgroundRequest(context, tag, argument, null);
      request.run();
      return JobResult.SUCCESS;
   }

   /**
    * Same parent-first forwarding for the activity-created event; it also reads the host's
    * context, which fails if the manager has no host.
    */
   public final void dispatchActivityCreated(boolean recursive) {
      FragmentManager fragmentManager = (FragmentManager)this.source;
      Context context = fragmentManager.mHost.mContext;
      Fragment parent = fragmentManager.mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchActivityCreated(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the start event.
    */
   public final void dispatchStart(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchStart(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the stop event.
    */
   public final void dispatchStop(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchStop(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the destroy-view event.
    */
   public final void dispatchDestroyView(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDestroyView(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the destroy event.
    */
   public final void dispatchDestroy(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDestroy(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the pause event.
    */
   public final void dispatchPause(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPause(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the resume event.
    */
   public final void dispatchResume(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchResume(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Reads the host context like dispatchActivityCreated before forwarding to the parent.
    */
   public final void dispatchMultiWindowModeChanged(boolean recursive) {
      FragmentManager fragmentManager = (FragmentManager)this.source;
      Context context = fragmentManager.mHost.mContext;
      Fragment parent = fragmentManager.mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchMultiWindowModeChanged(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the picture-in-picture change.
    */
   public final void dispatchPictureInPictureModeChanged(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPictureInPictureModeChanged(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the hidden change.
    */
   public final void dispatchHiddenChanged(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchHiddenChanged(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the low-memory event.
    */
   public final void dispatchLowMemory(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchLowMemory(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the parent-hidden event.
    */
   public final void dispatchParentHidden(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchParentHidden(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Parent-first forwarding of the options-menu teardown.
    */
   public final void dispatchDestroyOptionsMenu(boolean recursive) {
      Fragment parent = ((FragmentManager)this.source).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDestroyOptionsMenu(true);
      }

      CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList)this.target;
      Iterator iterator = callbacks.iterator();
      if(iterator.hasNext()) {
         RemovedListener.cast(iterator.next());
         throw null;
      }
   }

   /**
    * Kind 11. getIdentifier returns 0 when the stored package has no string by that name. That
    * case returns null, whereas getString would throw Resources.NotFoundException on 0.
    */
   public final String getStringResourceByName(String name) {
      Resources resources = (Resources)this.target;
      String packageName = (String)this.source;
      int identifier = resources.getIdentifier(name, "string", packageName);
      String value;
      if(identifier == 0) {
         value = null;
      } else {
         value = ((Resources)this.target).getString(identifier);
      }

      return value;
   }

   /**
    * Hands the event to the connection's executor inside a DispatchRunnable, so it is handled on
    * that executor rather than the caller's thread.
    */
   public final void post(WebSocketEvent event) {
      Executor executor = ((ConnectionContext)this.source).executor;
      DispatchRunnable runnable = new DispatchRunnable(this, 20, event);
      executor.execute(runnable);
   }

   /**
    * Encodes the text with the socket's charset and sends it as opcode 1, the WebSocket text
    * frame. Locking on the client serialises frames sent through this method.
    */
   public final void sendMessage(String message) {
      WebSocket client = (WebSocket)this.target;
      synchronized(client) {
         client.sendFrame((byte)1, message.getBytes(WebSocket.CHARSET));
      }
   }

   /**
    * Kind 3 prints as Pair{a b}, with source first. Kind 5 prints a header followed by the grouped
    * map's own text. Every other kind uses Object.toString.
    */
   @Override
   public final String toString() {
      switch(this.kind) {
      case 3:
         return "Pair{" + this.source + " " + this.target + "}";
      case 5:
         return "AttributeStrategy:\n  " + (GroupedLinkedMap)this.source;
      default:
         return super.toString();
      }
   }
}
