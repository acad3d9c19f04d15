/*
 * Counts device media: loadMediaCounts hands one shared LinkedHashMap to MediaLoader.collectMedia
 * twice, first with the MediaStore images table and then with videos, so both calls accumulate
 * into the same map, then publishes the map's values sorted with MediaComparator(3) through
 * counts.
 */
package app.viewmodel;

import app.filebrowser.MediaComparator;

import gallery.MediaLoader;


import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

public final class MediaCountViewModel extends androidx.lifecycle.ViewModel {
   public final MediaLoader loader;
   public final MutableLiveData counts;

   public MediaCountViewModel(Application application) {
      super();
      this.loader = new MediaLoader(application, 5);
      this.counts = new MutableLiveData();
   }

   public final void loadMediaCounts() {
      MutableLiveData counts = this.counts;
      MediaLoader loader = this.loader;
      LinkedHashMap map = new LinkedHashMap();
      Context context = loader.context;
      Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      MediaLoader.collectMedia(context, imagesUri, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, map);
      Context videoContext = loader.context;
      Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      MediaLoader.collectMedia(videoContext, videosUri, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, map);
      // sortedWith returns a new list and leaves the map as is; setValue must run on the main
      // thread, so loadMediaCounts must be called there too.
      counts.setValue(CollectionsKt.sortedWith(map.values(), new MediaComparator(3)));
   }
}
