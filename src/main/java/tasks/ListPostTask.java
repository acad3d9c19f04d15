/*
 * Carries a list and the grid fragment it belongs to; when run, it picks that grid's adapter by
 * kind and submits the list to it.
 */
package tasks;

import app.adapter.AllMediaAdapter;
import app.filebrowser.PhotoGridFragment;
import app.filebrowser.VideoGridFragment;

import java.util.List;

/**
 * Posted to a media grid: hands the sorted list to the grid's adapter, which diffs it against
 * what it shows. Kind 3 is the photo grid and kind 4 the video grid.
 */
public final class ListPostTask implements Runnable {
    public final Object fragment;
    public final List list;
    public final boolean isFromSorting;
    public final int kind;

    public ListPostTask(Object fragment, List list, boolean isFromSorting, int kind) {
        this.fragment = fragment;
        this.list = list;
        this.isFromSorting = isFromSorting;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AllMediaAdapter adapter;
        // Any kind other than 3 is treated as the video grid, so the fragment must match the kind
        // or the cast throws.
        switch (this.kind) {
            case 3: {
                PhotoGridFragment photoGrid = (PhotoGridFragment) this.fragment;
                adapter = photoGrid.adapter;
                break;
            }
            default: {
                VideoGridFragment videoGrid = (VideoGridFragment) this.fragment;
                adapter = videoGrid.adapter;
                break;
            }
        }
        // The adapter field is read at run time, so it must be set by then; a null adapter throws
        // NullPointerException.
        adapter.submitList(this.list);
    }
}
