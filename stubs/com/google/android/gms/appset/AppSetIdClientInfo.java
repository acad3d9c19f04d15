// Stand-in for the app set id SDK's client info.
package com.google.android.gms.appset;

/**
 * The client info a ClientInfoProvider supplies; nothing reads its parts.
 */
public final class AppSetIdClientInfo {
}
