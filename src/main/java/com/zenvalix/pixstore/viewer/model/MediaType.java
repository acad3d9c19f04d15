/*
 * Lists the two media kinds, IMAGE and VIDEO.
 */
package com.zenvalix.pixstore.viewer.model;

public enum MediaType {
  IMAGE,
  VIDEO;
  
  MediaType() {}
}
