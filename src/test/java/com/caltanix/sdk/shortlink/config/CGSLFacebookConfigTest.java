/*
 * Checks CGSLFacebookConfig's JSON body and its required-field check without Robolectric. The test
 * expects missing fields to be printed on standard output, and StandardOutput captures that text.
 */
package com.caltanix.sdk.shortlink.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltanix.sdk.shortlink.CGBuildShortLinkType;

import org.junit.Test;

public class CGSLFacebookConfigTest {
    /**
     * Sets every field the check needs, so a test can blank a few and see exactly those reported.
     */
    private static CGSLFacebookConfig.Builder complete() {
        return new CGSLFacebookConfig.Builder("https://example.com/fb").domain("example.page.link")
                .baseLink("https://example.com/share").appStoreId("1").androidPackageName("com.example")
                .iosBundleId("com.example.ios").senderId("sender").appId("app").gameId("game")
                .imageUrl("https://example.com/a.png").androidMainActivity("com.example.Main")
                .fbAppId("fb").iosSchemaUrl("example://");
    }

    @Test
    public void buildGivesFixedKeysAndTheValuesSet() {
        CGSLFacebookConfig config = new CGSLFacebookConfig.Builder("https://example.com/fb")
                .domain("example.page.link").gameId("game").build();

        assertEquals("https://example.com/fb", config.getRequestUrl());
        // data_version "2.0" and empty title, content and payload are present though never set,
        // ahead of the values that were set; the domain goes out under the key host.
        assertEquals("{\"os\":\"android\",\"type\":\"fbshare\",\"data_version\":\"2.0\",\"title\":\"\","
                + "\"content\":\"\",\"payload\":\"\",\"host\":\"example.page.link\",\"game_id\":\"game\"}",
                config.getParamsJson());
        assertEquals("example.page.link", config.getDomain());
        assertEquals("", config.getBaseLink());
        assertEquals(CGBuildShortLinkType.CGBuildShortLinkTypeFacebook, config.getType());
    }

    @Test
    public void isAvailablePrintsEveryMissingField() {
        StringBuilder lost = new StringBuilder();
        // Empty, null and whitespace values all count as missing and are listed in the check's
        // order, not the order they were set. complete() never sets dataVersion yet passes the
        // check, while a whitespace one is reported.
        String printed = StandardOutput.of(() -> assertFalse(
                complete().domain("").appId(null).dataVersion(" ").imageUrl("").build().isAvailable(lost)));
        assertEquals("domain,AppId,DataVersion,ImageUrl,are lost!", lost.toString());
        // The printed text must be the list followed by exactly one line separator.
        assertEquals(lost + System.lineSeparator(), printed);

        assertTrue(complete().build().isAvailable(new StringBuilder()));
    }
}
