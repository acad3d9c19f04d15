/*
 * Turns an inflated view into its data binding object. A static table maps four layout resource
 * ids to indexes 1 to 4, and getDataBinder looks up the index, checks the view's tag against the
 * tag string expected for that layout, and builds the matching binding class. collectDependencies
 * returns one further mapper, from the library's base adapters package.
 */
package com.zenvalix.pixstore.viewer;

import app.binding.layout.AlbumItemBindingImpl;
import app.binding.layout.MediaItemBindingImpl;
import app.binding.layout.RecycleItemBindingImpl;
import app.binding.layout.TextItemBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index
    public static final SparseIntArray layoutIndexes;

    static {
        // Capacity 4 matches the four layouts put below.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIndexes = sparseIntArray;
        sparseIntArray.put(R.layout.row_home_album, 1);
        layoutIndexes.put(R.layout.row_img_preview, 2);
        layoutIndexes.put(R.layout.row_img_preview_header, 3);
        layoutIndexes.put(R.layout.row_recycle_img_preview, 4);
    }

    @Override
    public final List collectDependencies() {
        // Sized for the single dependency mapper added next.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so indexes start at 1 and 0 means the
        // layout id is not one of these four.
        int layoutIndex = layoutIndexes.get(layoutId);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // A view with no tag can't be matched to a layout, so it fails here instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutIndex) {
                case  1: {
                    // For example, layout id row_home_album gives index 1, and the tag must equal
                    // this exact string; any other tag throws, with the received tag in the
                    // message.
                    if ("layout/row_home_album_0".equals(tag)) {
                        return new AlbumItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for row_home_album is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/row_img_preview_0".equals(tag)) {
                        return new MediaItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for row_img_preview is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/row_img_preview_header_0".equals(tag)) {
                        return new TextItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for row_img_preview_header is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/row_recycle_img_preview_0".equals(tag)) {
                        return new RecycleItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for row_recycle_img_preview is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for an unmapped layout id.
        return null;
    }
}
