// Stand-in for Glide's RequestOptions.
package request;

/**
 * Stand-alone request options, applied to a request with apply(...).
 */
public class RequestSettings extends RequestSettingsBase {
}
