// Stand-in for AndroidX Activity's ActivityResultContracts.RequestMultiplePermissions, under the
// name some callers use.
package contract;

import contracts.RequestMultiplePermissions;

/**
 * Asks for permissions; the answer maps each one to whether it was granted.
 */
public final class PermissionRequestContract extends RequestMultiplePermissions {
}
