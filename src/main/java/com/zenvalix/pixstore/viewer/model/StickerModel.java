/*
 * Has no fields, so every StickerModel equals every other, hashCode is always 0, and toString is a
 * fixed string.
 */
package com.zenvalix.pixstore.viewer.model;

public final class StickerModel {
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof StickerModel))
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    return Integer.hashCode(0);
  }
  
  @Override
  public final String toString() {
    return "StickerModel(stickerResId=0)";
  }
}
