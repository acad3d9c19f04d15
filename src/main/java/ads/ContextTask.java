package ads;

import errors.LoadError;

import android.content.Context;

import app.compat.ActivityBase;
import interstitial.InterstitialHandle;
import loading.LoadCallback;

public final class ContextTask extends LoadCallback {
    public final Context context;

    public ContextTask(final Context ctx) {
        context = ctx;
    }

    /**
     * AdCallback kind 1 reads context back. show needs it to be an ActivityBase.
     */
    @Override
    public void onLoaded(final Object wrapped) {
        final InterstitialHandle subController = (InterstitialHandle) wrapped;
        subController.setShowCallback(new AdCallback(this, 1));
        subController.show((ActivityBase) context);
    }

    @Override
    public void onLoadFailed(final LoadError adError) {
        // With no ad, the cross message appears directly, as after a dismissal.
        AdsHelper.showCrossMessage(context);
    }
}
