/*
 * Records a file's current path in the private vault together with its previous path. Both paths
 * are required non-null at construction, and equals compares both.
 */
package com.zenvalix.pixstore.viewer.model;

import kotlin.jvm.internal.Intrinsics;


public final class PrivateVaultItem {
  public final String filePath;
  
  public final String oldFilePath;
  
  public PrivateVaultItem(String filePath, String oldFilePath) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    Intrinsics.checkNotNullParameter(oldFilePath, "oldFilePath");
    this.filePath = filePath;
    this.oldFilePath = oldFilePath;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof PrivateVaultItem))
      return false; 
    PrivateVaultItem other = (PrivateVaultItem) obj;
    // Paths are compared in order, filePath first and then oldFilePath.
    return !Intrinsics.areEqual(this.filePath, other.filePath) ? false : Intrinsics.areEqual(this.oldFilePath, other.oldFilePath);
  }
  
  @Override
  public final int hashCode() {
    // The hash is the filePath hash times 31 plus the oldFilePath hash. Both paths are
    // dereferenced, so neither may be null.
    return this.oldFilePath.hashCode() + this.filePath.hashCode() * 31;
  }
  
  @Override
  public final String toString() {
    return "PrivateVaultItem(filePath=" + this.filePath + ", oldFilePath=" + this.oldFilePath + ")";
  }
}
