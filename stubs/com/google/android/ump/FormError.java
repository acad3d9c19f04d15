// Stand-in for the consent SDK's FormError (not rebuilt).
package com.google.android.ump;

/**
 * The error a consent form load ends with. No form is ever required here, so none is made.
 */
public final class FormError {
}
