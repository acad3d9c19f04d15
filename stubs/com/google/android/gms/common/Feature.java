// Stand-in for Play services' Feature descriptor.
package com.google.android.gms.common;

/**
 * Names one API feature.
 */
public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
