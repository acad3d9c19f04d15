/*
 * Models the rows of a media list: either a Header carrying a title or a MediaItem wrapping one
 * AllMediaModel. Both nested classes reject null input and base equality and hashing on their
 * single field. That lets two separately built rows with the same content compare equal.
 */
package com.zenvalix.pixstore.viewer.model;

import kotlin.jvm.internal.Intrinsics;


public abstract class MediaListItem {
  // The argument only selects this constructor; its value is not used.
  public MediaListItem(int marker) {
    this();
  }
  
  private MediaListItem() {}
  
  /**
   * Two headers are equal exactly when their titles are equal.
   */
  public static final class Header extends MediaListItem {
    public final String title;
    
    public Header(String title) {
      super(0);
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
    }
    
    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true; 
      if (!(obj instanceof MediaListItem.Header))
        return false; 
      MediaListItem.Header other = (MediaListItem.Header) obj;
      return !Intrinsics.areEqual(this.title, other.title) ? false : true;
    }
    
    @Override
    public final int hashCode() {
      return this.title.hashCode();
    }
    
    @Override
    public final String toString() {
      return "Header(title=" + this.title + ")";
    }
  }
  
  /**
   * Equality and hashCode are delegated to AllMediaModel, so two rows wrapping equal media compare
   * equal even when they are different objects.
   */
  public static final class MediaItem extends MediaListItem {
    public final AllMediaModel media;
    
    public MediaItem(AllMediaModel media) {
      super(0);
      Intrinsics.checkNotNullParameter(media, "media");
      this.media = media;
    }
    
    @Override
    public final boolean equals(Object obj) {
      if (this == obj)
        return true; 
      if (!(obj instanceof MediaListItem.MediaItem))
        return false; 
      MediaListItem.MediaItem other = (MediaListItem.MediaItem) obj;
      return !Intrinsics.areEqual(this.media, other.media) ? false : true;
    }
    
    @Override
    public final int hashCode() {
      return this.media.hashCode();
    }
    
    @Override
    public final String toString() {
      return "MediaItem(media=" + this.media + ")";
    }
  }
}
