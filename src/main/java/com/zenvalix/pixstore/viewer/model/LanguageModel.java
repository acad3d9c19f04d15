/*
 * Describes a selectable language: a thumbnail value, a title and a code. equals compares all
 * three fields. The constructor takes title first and thumb second, which differs from the field
 * order.
 */
package com.zenvalix.pixstore.viewer.model;


import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
  public final int thumb;
  
  public final String title;
  
  public final String code;
  
  @Override
  public final int hashCode() {
    // Starts from thumb × 31, mixes in title, and adds code's hash unscaled, so code must not be
    // null.
    return this.code.hashCode() + HashHelper.mixString(this.title, Integer.hashCode(this.thumb) * 31, 31);
  }
  
  public LanguageModel(String title, int thumb, String code) {
    this.thumb = thumb;
    this.title = title;
    this.code = code;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof LanguageModel))
      return false; 
    LanguageModel other = (LanguageModel) obj;
    if (this.thumb != other.thumb)
      return false; 
    if (!Intrinsics.areEqual(this.title, other.title))
      return false; 
    return Intrinsics.areEqual(this.code, other.code);
  }
  
  @Override
  public final String toString() {
    return "LanguageModel(thumb=" + this.thumb + ", title=" + this.title + ", code=" + this.code + ")";
  }
}
