/*
 * Records a recycle-bin entry: current path, previous path and deletion time. The constructor
 * takes deletedTime first and rejects null paths.
 */
package com.zenvalix.pixstore.viewer.model;


import kotlin.jvm.internal.Intrinsics;

public final class RecycleBinItem {
  public final String filePath;
  
  public final String oldFilePath;
  
  public final long deletedTime;
  
  public RecycleBinItem(long deletedTime, String filePath, String oldFilePath) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    Intrinsics.checkNotNullParameter(oldFilePath, "oldFilePath");
    this.filePath = filePath;
    this.oldFilePath = oldFilePath;
    this.deletedTime = deletedTime;
  }
  
  @Override
  public final int hashCode() {
    // filePath hash × 31 is mixed with oldFilePath, then Long.hashCode(deletedTime) is added
    // unscaled. For example, deletedTime = 5 adds 5, since Long.hashCode XORs the high and low
    // 32-bit halves.
    int pathHash = this.filePath.hashCode() * 31;
    int hash = HashHelper.mixString(this.oldFilePath, pathHash, 31);
    return Long.hashCode(this.deletedTime) + hash;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof RecycleBinItem))
      return false; 
    RecycleBinItem other = (RecycleBinItem) obj;
    // Two items are equal only when both paths and deletedTime all match.
    return !Intrinsics.areEqual(this.filePath, other.filePath) ? false : (!Intrinsics.areEqual(this.oldFilePath, other.oldFilePath) ? false : ((this.deletedTime == other.deletedTime)));
  }
  
  @Override
  public final String toString() {
    return "RecycleBinItem(filePath=" + this.filePath + ", oldFilePath=" + this.oldFilePath + ", deletedTime=" + this.deletedTime + ")";
  }
}
