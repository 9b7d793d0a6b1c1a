/* Stand-in for ShareSDK's Platform.ShareParams (share content); the callers import it as Platform$ShareParams,
 * so it is a top-level class of that name. It carries nothing: no share is ever sent. */
package cn.sharesdk.framework;

public class Platform$ShareParams {
}
