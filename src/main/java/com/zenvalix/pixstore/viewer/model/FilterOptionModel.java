/*
 * Pairs a named GPUImage filter with an optional preview bitmap. equals compares all three fields.
 * hashCode needs a non-null name and filter, but tolerates a null previewBitmap.
 */
package com.zenvalix.pixstore.viewer.model;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;


public final class FilterOptionModel {
  public final String name;
  
  public final GPUImageFilter filter;
  
  public final Bitmap previewBitmap;
  
  @Override
  public final int hashCode() {
    // Computes ((name hash × 31 + filter hash) × 31) plus the bitmap hash, or plus 0 when
    // previewBitmap is null.
    int nameHash = this.name.hashCode() * 31;
    int hash = (this.filter.hashCode() + nameHash) * 31;
    Bitmap bitmap = this.previewBitmap;
    return hash + ((bitmap != null) ? bitmap.hashCode() : 0);
  }
  
  public FilterOptionModel(String name, GPUImageFilter filter, Bitmap previewBitmap) {
    this.name = name;
    this.filter = filter;
    this.previewBitmap = previewBitmap;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof FilterOptionModel))
      return false; 
    FilterOptionModel other = (FilterOptionModel) obj;
    if (!Intrinsics.areEqual(this.name, other.name))
      return false; 
    if (!Intrinsics.areEqual(this.filter, other.filter))
      return false; 
    return Intrinsics.areEqual(this.previewBitmap, other.previewBitmap);
  }
  
  @Override
  public final String toString() {
    return "FilterOptionModel(name=" + this.name + ", filter=" + this.filter + ", previewBitmap=" + this.previewBitmap + ")";
  }
}
