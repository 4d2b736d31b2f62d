/*
 * Checks CGSLFirebaseConfig's JSON body, getters and required-field check, capturing printed
 * output with StandardOutput as the Facebook test does.
 */
package com.caltanix.sdk.shortlink.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltanix.sdk.shortlink.CGBuildShortLinkType;

import org.junit.Test;

public class CGSLFirebaseConfigTest {
    /**
     * Unlike the Facebook helper, this one sets dataVersion, which this check needs.
     */
    private static CGSLFirebaseConfig.Builder complete() {
        return new CGSLFirebaseConfig.Builder("https://example.com/firebase").domain("example.page.link")
                .baseLink("https://example.com/open").appStoreId("1").androidPackageName("com.example")
                .iosBundleId("com.example.ios").senderId("sender").appId("app").dataVersion("1")
                .gameId("game");
    }

    @Test
    public void buildGivesFixedKeysAndTheValuesSet() {
        CGSLFirebaseConfig config = new CGSLFirebaseConfig.Builder("https://example.com/firebase")
                .appId("app").domain("  ").payload("gift").build();

        assertEquals("https://example.com/firebase", config.getRequestUrl());
        // Only os, type and the values set appear, in the order set. The whitespace domain is sent
        // as an empty host, and no data_version key is added when none is set.
        assertEquals("{\"os\":\"android\",\"type\":\"firebase\",\"app_id\":\"app\",\"host\":\"\","
                + "\"payload\":\"gift\"}", config.getParamsJson());
        assertEquals("gift", config.getPayLoad());
        assertEquals(CGBuildShortLinkType.CGBuildShortLinkTypeFirebase, config.getType());
    }

    @Test
    public void isAvailablePrintsEveryMissingField() {
        StringBuilder lost = new StringBuilder();
        String printed = StandardOutput.of(
                () -> assertFalse(complete().domain("  ").senderId(null).gameId("").build().isAvailable(lost)));
        assertEquals("domain,SenderId,GameId,are lost!", lost.toString());
        assertEquals(lost + System.lineSeparator(), printed);

        assertTrue(complete().build().isAvailable(new StringBuilder()));
    }
}
