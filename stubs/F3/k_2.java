// Stand-in for the consent SDK's FormError under the short name the code calls (not rebuilt).
package F3;

/**
 * The error a consent form load ends with. No form is ever required here, so none is made.
 */
public final class k_2 {
}
