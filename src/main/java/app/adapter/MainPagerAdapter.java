/*
 * Adapts a fixed list of fragments to the ViewPager page protocol. instantiateItem queues an add
 * for each requested page into one shared FragmentTransaction. finishUpdate then commits that
 * transaction synchronously and clears it, so the pager must call them in that order during each
 * update.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;


import java.util.List;

import app.filebrowser.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pages of a ViewPager, one fragment each, in list order. A page's fragment is added to the pager
 * the first time the pager shows it; the pager then keeps it.
 */
public final class MainPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * The page count follows this list's size at every getCount call.
     */
    public final List fragments;
    // Collects the pages added during one update, so they go in with a single commit.
    private FragmentTransaction transaction;

    public MainPagerAdapter(FragmentManager fragmentManager, List fragments) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    /**
     * The pages of the main screen are all binding fragments; page 1 is the photo grid and page 2
     * the video grid.
     */
    public final BaseBindingFragment getFragment(int position) {
        // Throws ClassCastException if the entry at position is not a BaseBindingFragment.
        return (BaseBindingFragment) this.fragments.get(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) this.fragments.get(position);
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        // The fragment's view goes into the pager, found by the pager's id.
        this.transaction.add(container.getId(), fragment, "page:" + container.getId() + ":" + position);
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A fragment's view exists only after the commit in finishUpdate, so before that no view
        // matches.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (this.transaction != null) {
            // commitNow runs the queued adds before returning; clearing the field makes the next
            // update start a new transaction.
            this.transaction.commitNow();
            this.transaction = null;
        }
    }
}
