/*
 * A one-method interface, so a lambda can implement it. It receives AllMediaModel items.
 */
package app.media.util;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import java.util.ArrayList;

/**
 * Told by a media adapter each time its selection changes.
 */
public interface MediaListCallback {
    void onResult(ArrayList<AllMediaModel> selectedItems);
}
