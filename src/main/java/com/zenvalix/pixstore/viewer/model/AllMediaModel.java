/*
 * Describes one media file and can be passed between Android components as a Parcelable. The full
 * constructor rejects null strings. The short constructor and copyWithFilePath both build
 * instances through it. writeToParcel and Creator.createFromParcel must use the same field order,
 * because the parcel carries no field names.
 */
package com.zenvalix.pixstore.viewer.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class AllMediaModel implements Parcelable {
  public static final Parcelable.Creator<AllMediaModel> CREATOR = new Creator();
  
  public final String fileName;
  
  public final String filePath;
  
  public final boolean isVideo;
  
  public final long lastModified;
  
  public final long fileSize;
  
  public final long createdDate;
  
  public final String format;
  
  public final String resolution;
  
  public final boolean isInRecycleBin;
  
  public final Long deletedAt;
  
  @Override public final int describeContents() { return 0;  }
  
  // Bit 0x10 of defaultsMask replaces the given file size with 0.
  public AllMediaModel(String fileName, String filePath, boolean isVideo, long lastModified, long fileSize, long createdDate, String format, String resolution, int defaultsMask) {
    // Other bits of defaultsMask are ignored. Objects built this way always start outside the
    // recycle bin, with deletedAt null.
    this(fileName, filePath, isVideo, lastModified, ((defaultsMask & 0x10) != 0) ? 0L : fileSize, createdDate, format, resolution, false, null);
  }
  
  /**
   * Returns a copy that differs only in filePath; the recycle-bin flag and deletedAt are carried
   * over unchanged. The new filePath is null-checked by the constructor.
   */
  public static AllMediaModel copyWithFilePath(AllMediaModel model, String filePath) {
    boolean isInRecycleBin = model.isInRecycleBin;
    Long deletedAt = model.deletedAt;
    String fileName = model.fileName;
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    String format = model.format;
    Intrinsics.checkNotNullParameter(format, "format");
    String resolution = model.resolution;
    Intrinsics.checkNotNullParameter(resolution, "resolution");
    return new AllMediaModel(fileName, filePath, model.isVideo, model.lastModified, model.fileSize, model.createdDate, format, resolution, isInRecycleBin, deletedAt);
  }

  @Override
  public final int hashCode() {
    // Follows the field order used by equals. Each string or long is mixed in with multiplier 31,
    // and each boolean adds 1 or 0 before multiplying by 31. A null deletedAt contributes 0, so
    // objects that differ only by a null deletedAt versus a deletedAt hashing to 0 collide.
    int hash = this.fileName.hashCode() * 31;
    hash = HashHelper.mixString(this.filePath, hash, 31);
    int video = this.isVideo ? 1 : 0;
    hash = (hash + video) * 31;
    hash = HashHelper.mixLong(this.lastModified, hash, 31);
    hash = HashHelper.mixLong(this.fileSize, hash, 31);
    hash = HashHelper.mixLong(this.createdDate, hash, 31);
    hash = HashHelper.mixString(this.format, hash, 31);
    hash = HashHelper.mixString(this.resolution, hash, 31);
    int recycled = this.isInRecycleBin ? 1 : 0;
    hash = (hash + recycled) * 31;
    return hash + ((this.deletedAt == null) ? 0 : this.deletedAt.hashCode());
  }
  
  /**
   * deletedAt may be null; the four string fields are each passed to
   * Intrinsics.checkNotNullParameter with their names.
   */
  public AllMediaModel(String fileName, String filePath, boolean isVideo, long lastModified, long fileSize, long createdDate, String format, String resolution, boolean isInRecycleBin, Long deletedAt) {
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    Intrinsics.checkNotNullParameter(format, "format");
    Intrinsics.checkNotNullParameter(resolution, "resolution");
    this.fileName = fileName;
    this.filePath = filePath;
    this.isVideo = isVideo;
    this.lastModified = lastModified;
    this.fileSize = fileSize;
    this.createdDate = createdDate;
    this.format = format;
    this.resolution = resolution;
    this.isInRecycleBin = isInRecycleBin;
    this.deletedAt = deletedAt;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof AllMediaModel))
      return false; 
    AllMediaModel other = (AllMediaModel) obj;
    // Compares all ten fields. Intrinsics.areEqual also handles a null deletedAt on either side.
    if (!Intrinsics.areEqual(this.fileName, other.fileName))
      return false; 
    if (!Intrinsics.areEqual(this.filePath, other.filePath))
      return false; 
    if (this.isVideo != other.isVideo)
      return false; 
    if (this.lastModified != other.lastModified)
      return false; 
    if (this.fileSize != other.fileSize)
      return false; 
    if (this.createdDate != other.createdDate)
      return false; 
    if (!Intrinsics.areEqual(this.format, other.format))
      return false; 
    if (!Intrinsics.areEqual(this.resolution, other.resolution))
      return false; 
    if (this.isInRecycleBin != other.isInRecycleBin)
      return false; 
    return Intrinsics.areEqual(this.deletedAt, other.deletedAt);
  }
  
  @Override
  public final String toString() {
    return "AllMediaModel(fileName=" + this.fileName + ", filePath=" + this.filePath + ", isVideo=" + this.isVideo + ", lastModified=" + this.lastModified + ", fileSize=" + this.fileSize + ", createdDate=" + this.createdDate + ", format=" + this.format + ", resolution=" + this.resolution + ", isInRecycleBin=" + this.isInRecycleBin + ", deletedAt=" + this.deletedAt + ")";
  }
  
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Writes the fields in the exact order the Creator reads them. Booleans are written as ints, 1
    // or 0.
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.fileName);
    out.writeString(this.filePath);
    out.writeInt(this.isVideo ? 1 : 0);
    out.writeLong(this.lastModified);
    out.writeLong(this.fileSize);
    out.writeLong(this.createdDate);
    out.writeString(this.format);
    out.writeString(this.resolution);
    out.writeInt(this.isInRecycleBin ? 1 : 0);
    Long deletedAt = this.deletedAt;
    // Nullable deletedAt is encoded as a presence flag. For example, deletedAt = 5 writes int 1
    // and then long 5, while null writes only int 0.
    if (deletedAt == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(deletedAt.longValue());
    } 
  }
  
  /**
   * Used through CREATOR to rebuild instances from a Parcel.
   */
  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the reads consume the parcel in the same order
      // writeToParcel wrote it. The last argument reads the presence flag first and reads a long
      // only when the flag is non-zero.
      return new AllMediaModel(parcel.readString(), parcel.readString(), (parcel.readInt() != 0), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), (parcel.readInt() != 0), (parcel.readInt() == 0) ? null : Long.valueOf(parcel.readLong()));
    }
    
    @Override
    public final Object[] newArray(int size) {
      return new AllMediaModel[size];
    }
  }
}
