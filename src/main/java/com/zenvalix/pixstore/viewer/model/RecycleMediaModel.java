/*
 * Carries the same ten media fields as AllMediaModel, as a separate Parcelable type. It has a
 * single constructor, which rejects null strings and accepts a null deletedAt. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because the parcel stores values by
 * position only.
 */
package com.zenvalix.pixstore.viewer.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class RecycleMediaModel implements Parcelable {
  public static final Parcelable.Creator<RecycleMediaModel> CREATOR = new Creator();
  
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
  
  /**
   * deletedAt may be null; the four string fields are each passed to
   * Intrinsics.checkNotNullParameter with their names.
   */
  public RecycleMediaModel(String fileName, String filePath, boolean isVideo, long lastModified, long fileSize, long createdDate, String format, String resolution, boolean isInRecycleBin, Long deletedAt) {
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
    if (!(obj instanceof RecycleMediaModel))
      return false; 
    RecycleMediaModel other = (RecycleMediaModel) obj;
    // Compares all ten fields in declaration order. A null deletedAt matches only another null.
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
  public final int hashCode() {
    // Each string or long is mixed in with multiplier 31, and booleans add 1 or 0 before
    // multiplying by 31. A null deletedAt adds 0.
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
  
  @Override
  public final String toString() {
    return "RecycleMediaModel(fileName=" + this.fileName + ", filePath=" + this.filePath + ", isVideo=" + this.isVideo + ", lastModified=" + this.lastModified + ", fileSize=" + this.fileSize + ", createdDate=" + this.createdDate + ", format=" + this.format + ", resolution=" + this.resolution + ", isInRecycleBin=" + this.isInRecycleBin + ", deletedAt=" + this.deletedAt + ")";
  }
  
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The write order must stay in step with createFromParcel's reads.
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
    // For example, deletedAt = 7 writes int 1 followed by long 7, while null writes only int 0, so
    // the reader knows whether a long follows.
    if (deletedAt == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(deletedAt.longValue());
    } 
  }
  
  /**
   * Exposed as CREATOR so that Parcel can rebuild instances.
   */
  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Arguments are evaluated left to right, so the reads follow the write order. The final
      // argument reads the presence flag and reads a long only when the flag is non-zero.
      return new RecycleMediaModel(parcel.readString(), parcel.readString(), (parcel.readInt() != 0), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), (parcel.readInt() != 0), (parcel.readInt() == 0) ? null : Long.valueOf(parcel.readLong()));
    }
    
    @Override
    public final Object[] newArray(int size) {
      return new RecycleMediaModel[size];
    }
  }
}
