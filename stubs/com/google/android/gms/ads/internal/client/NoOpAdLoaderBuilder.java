// Stand-in for the Google Mobile Ads SDK's empty loader builder used when building one fails.
package com.google.android.gms.ads.internal.client;

/**
 * Marks a native-ad loader that could not be built.
 */
public final class NoOpAdLoaderBuilder {
}
