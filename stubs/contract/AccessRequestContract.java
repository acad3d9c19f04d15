// Stand-in for AndroidX Activity's ActivityResultContracts.StartActivityForResult, under the name
// some callers use.
package contract;

import contracts.StartActivityForResult;

/**
 * Starts an Intent for a result; the answer is an ActivityResult.
 */
public final class AccessRequestContract extends StartActivityForResult {
}
