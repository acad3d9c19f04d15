/*
 * Pairs a crop option's icon with its display name. equals compares both fields. hashCode is name
 * hash plus icon hash times 31, and it dereferences both fields, so neither may be null when the
 * object is hashed, even though the constructor does not check them.
 */
package com.zenvalix.pixstore.viewer.model;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;


public final class CropOptionModel {
  public final Drawable icon;
  
  public final String name;
  
  public CropOptionModel(Drawable icon, String name) {
    this.icon = icon;
    this.name = name;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof CropOptionModel))
      return false; 
    CropOptionModel other = (CropOptionModel) obj;
    return !Intrinsics.areEqual(this.icon, other.icon) ? false : Intrinsics.areEqual(this.name, other.name);
  }
  
  @Override
  public final int hashCode() {
    return this.name.hashCode() + this.icon.hashCode() * 31;
  }
  
  @Override
  public final String toString() {
    return "CropOptionModel(icon=" + this.icon + ", name=" + this.name + ")";
  }
}
