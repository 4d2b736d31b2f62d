package com.caltanix.sdk.shortlink;

/**
 * The kind of short link that a config builds.
 */
public enum CGBuildShortLinkType {
    CGBuildShortLinkTypeAdjust,
    CGBuildShortLinkTypeFacebook,
    CGBuildShortLinkTypeFirebase
}
