/*
 * Defers one action to whatever thread runs it. run switches on kind and casts target and payload
 * to the types that action needs, so a mismatched pair fails with ClassCastException only when
 * run, not when queued. The two constructors differ only in setting flag.
 */
package app.task;

import java.util.List;

import app.filebrowser.AlbumGridFragment;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One queued step; target is the object it acts on and payload its argument. Kind says which step:
 * 2 shows a sorted album list, 20 handles a connection event, 24 sets a filter on the GPU pipeline
 * before the next draw.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = false;
    }

    public DispatchRunnable(Object target, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void run() {
        switch (kind) {
            case 2:
                ((AlbumGridFragment) target).adapter.submitList((List) payload);
                return;
            case 20:
                ((Runnable) payload).run();
                return;
            // Every kind other than 2 and 20 lands here, so target must be a GPUImageRenderer and
            // payload a GPUImageFilter.
            default:
                ((GPUImageRenderer) target).setFilter((GPUImageFilter) payload);
        }
    }
}
