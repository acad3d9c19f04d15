// Stand-in for the Facebook SDK's LoggingBehavior (analytics are not rebuilt).
package com.facebook;

/**
 * Kinds of SDK logging that can be switched on.
 */
public enum LoggingBehavior {
    APP_EVENTS,
    GRAPH_API_DEBUG_INFO,
    GRAPH_API_DEBUG_WARNING
}
