// Stand-in for Glide's RequestOptions.
package com.bumptech.glide.request;

/**
 * Stand-alone request options, applied to a request with apply(...).
 */
public class RequestOptions extends BaseRequestOptions {
}
