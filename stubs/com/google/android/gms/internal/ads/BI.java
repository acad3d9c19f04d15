// Stand-in for a helper class merged under a shrunk name: Kotlin's list builders and the app's
// "show an interstitial, then go on" call.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import java.util.List;

import ads.AdsHelper;
import ads.Finishable;
import app.listeners.BaseViewerActivity;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers as the code calls them.
 */
public final class BI {
    private BI() {
    }

    /** Shows an interstitial when one is due, then runs callback (at once when none is shown). */
    public static void D(Activity activity, Finishable callback) {
        AdsHelper.showInterstitial((BaseViewerActivity) activity, callback);
    }

    /** listOf(elements): a list view of the array. */
    public static <T> List<T> w(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> v(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The read-only form Kotlin's take gives its result: empty, single, or the list itself. */
    public static <T> List<T> y(List<T> list) {
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(list.get(0));
            default:
                return list;
        }
    }
}
