// Stand-in for the Facebook SDK's user setting under the short name the code calls.
package com.facebook;

/**
 * One user setting: its value (c) and when it was set, in epoch milliseconds (d).
 */
public final class O_2 {
    public Boolean c;
    public long d;
}
