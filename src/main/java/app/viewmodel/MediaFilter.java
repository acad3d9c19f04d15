/*
 * Splits a media list by each item's isVideo flag into a MediatorLiveData, packaged as a Kotlin
 * one-argument function so it can be handed to an observer; invoke forwards each value to filter,
 * which builds a fresh list in input order and sets it on target.
 */
package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import kotlin.jvm.functions.Function1;


import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Posts the filtered media list to the target: mode 0 keeps images, any other mode keeps videos.
 */
public final class MediaFilter extends Lambda implements Function1 {
   public final int mode;
   public final MediatorLiveData target;

   public MediaFilter(MediatorLiveData target, int mode) {
      // super(1) declares the arity of the Kotlin Lambda, matching Function1.
      super(1);
      this.mode = mode;
      this.target = target;
   }

   public final void filter(List list) {
      int mode = this.mode;
      MutableLiveData output = this.target;
      switch (mode) {
         case 0: {
            // A null list throws NullPointerException here before any output is set; each item
            // must be an AllMediaModel or the cast throws.
            Intrinsics.checkNotNull(list);
            ArrayList images = new ArrayList();
            for (Object item : list) {
               if (!((AllMediaModel) item).isVideo) {
                  images.add(item);
               }
            }
            // Each call replaces the target's value with a new list, and setValue requires the
            // main thread.
            output.setValue(images);
            return;
         }
         default: {
            Intrinsics.checkNotNull(list);
            ArrayList videos = new ArrayList();
            for (Object item : list) {
               if (((AllMediaModel) item).isVideo) {
                  videos.add(item);
               }
            }
            output.setValue(videos);
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object value) {
      // Both branches call filter the same way, since the mode split happens inside filter; Unit
      // is returned as Function1 requires.
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            this.filter((List) value);
            return unit;
         default:
            this.filter((List) value);
            return unit;
      }
   }
}
