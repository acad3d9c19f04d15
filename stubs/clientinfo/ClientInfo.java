// Stand-in for the app set id SDK's client info, under the name the code uses.
package clientinfo;

/**
 * The client info a ClientInfoProvider supplies; nothing reads its parts.
 */
public final class ClientInfo {
}
