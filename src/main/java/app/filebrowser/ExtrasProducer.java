/*
 * Returns, when invoked, the Application reached through the lazily resolved owner, and the owner
 * is resolved only at that point.
 */
package app.filebrowser;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Supplies what a grid fragment's view model is created with: the application of the lazily
 * resolved owner.
 */
public final class ExtrasProducer implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ExtrasProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object resolved = owner.getValue();
        // A Fragment owner must already be attached, or requireActivity throws; an owner that is
        // neither a Fragment nor an Activity fails the cast with ClassCastException.
        return (resolved instanceof Fragment ? ((Fragment) resolved).requireActivity() : (Activity) resolved).getApplication();
    }
}
