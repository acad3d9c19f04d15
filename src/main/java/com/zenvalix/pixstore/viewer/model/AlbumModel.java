/*
 * Holds a per-album summary: id, name, cover path, item count, video flag, timestamps and size.
 * Only the id, name and createdDate are final; the cover, count, video flag, lastModified and
 * fileSize can be changed after construction. equals and hashCode cover all eight fields, so
 * changing any of them changes the object's identity in hashed collections.
 */
package com.zenvalix.pixstore.viewer.model;

import app.files.FileNameBuilder;


import kotlin.jvm.internal.Intrinsics;

public final class AlbumModel {
  public final long albumId;
  
  public final String albumName;
  
  public String albumCover;
  
  public int size;
  
  public boolean isVideo;
  
  public long lastModified;
  
  public long fileSize;
  
  public final long createdDate;
  
  public AlbumModel(long albumId, String albumName, String albumCover, boolean isVideo, long lastModified, long fileSize, long createdDate) {
    this.albumId = albumId;
    this.albumName = albumName;
    this.albumCover = albumCover;
    // The count is not a constructor argument and always starts at 1.
    this.size = 1;
    this.isVideo = isVideo;
    this.lastModified = lastModified;
    this.fileSize = fileSize;
    this.createdDate = createdDate;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof AlbumModel))
      return false; 
    AlbumModel other = (AlbumModel) obj;
    if (this.albumId != other.albumId)
      return false; 
    if (!Intrinsics.areEqual(this.albumName, other.albumName))
      return false; 
    if (!Intrinsics.areEqual(this.albumCover, other.albumCover))
      return false; 
    if (this.size != other.size)
      return false; 
    if (this.isVideo != other.isVideo)
      return false; 
    if (this.lastModified != other.lastModified)
      return false; 
    return (this.fileSize == other.fileSize) ? ((this.createdDate == other.createdDate)) : false;
  }
  
  @Override
  public final int hashCode() {
    // Folds the fields in equals order, each step scaled by 31 through the helper mixers. isVideo
    // adds 1 or 0 before the next multiply. createdDate's Long.hashCode is added last without
    // scaling.
    int j = Long.hashCode(this.albumId);
    j = HashHelper.mixString(this.albumName, j * 31, 31);
    j = HashHelper.mixString(this.albumCover, j, 31);
    int k = FileNameBuilder.mixInt(this.size, j, 31);
    if (this.isVideo) {
      j = 1;
    } else {
      j = 0;
    } 
    return Long.hashCode(this.createdDate) + HashHelper.mixLong(this.fileSize, HashHelper.mixLong(this.lastModified, (k + j) * 31, 31), 31);
  }
  
  @Override
  public final String toString() {
    return "AlbumModel(albumId=" + this.albumId + ", albumName=" + this.albumName + ", albumCover=" + this.albumCover + ", size=" + this.size + ", isVideo=" + this.isVideo + ", lastModified=" + this.lastModified + ", fileSize=" + this.fileSize + ", createdDate=" + this.createdDate + ")";
  }
}
