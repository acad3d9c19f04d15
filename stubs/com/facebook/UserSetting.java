// Stand-in for the Facebook SDK's user setting (UserSettingsManager's UserSetting).
package com.facebook;

/**
 * One user setting: its value and when it was set (lastTS), in epoch milliseconds.
 */
public final class UserSetting {
    public Boolean value;
    public long lastTS;
}
