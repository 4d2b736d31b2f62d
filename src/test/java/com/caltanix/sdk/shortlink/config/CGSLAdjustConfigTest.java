/*
 * Checks CGSLAdjustConfig under Robolectric, which captures Android's log so that isAvailable's
 * error entry can be read through ShadowLog. One test covers which builder values reach the JSON
 * body and the getters; the other covers how missing fields are listed and logged.
 */
package com.caltanix.sdk.shortlink.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.caltanix.sdk.shortlink.CGBuildShortLinkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CGSLAdjustConfigTest {
    @Test
    public void buildGivesOnlyTheNonEmptyValues() {
        CGSLAdjustConfig config = new CGSLAdjustConfig.Builder("https://example.com/adjust")
                .setAppId("app").setGameId("game").setCampaign("spring").setScene("").setPayload(" ")
                .build();

        assertEquals("https://example.com/adjust", config.getRequestUrl());
        // The expected body has os and type first, then the set keys in the order they were set.
        // The empty scene is absent, while the whitespace payload appears as an empty string.
        assertEquals("{\"os\":\"android\",\"type\":\"adjust\",\"app_id\":\"app\",\"game_id\":\"game\","
                + "\"campaign\":\"spring\",\"payload\":\"\"}", config.getParamsJson());
        assertEquals("spring", config.getCampaign());
        assertEquals("", config.getScene());
        assertEquals(CGBuildShortLinkType.CGBuildShortLinkTypeAdjust, config.getType());
    }

    @Test
    public void isAvailableListsAndLogsEveryMissingField() {
        StringBuilder lost = new StringBuilder();
        // A blank request URL and no sender or game id give three names, each followed by a comma,
        // before "are lost!".
        assertFalse(new CGSLAdjustConfig.Builder(" ").setAppId("app").setDataVersion("1").build()
                .isAvailable(lost));
        assertEquals("RequestUrl,SenderId,GameId,are lost!", lost.toString());
        // The same list is logged at error level under the class's tag, after a fixed prefix with
        // no space before it.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("CGSLAdjustConfig").get(0);
        assertEquals(Log.ERROR, logged.type);
        assertEquals("[tools] isAvailable: Missing required parametersRequestUrl,SenderId,GameId,are lost!",
                logged.msg);

        // A senderId set on the builder clears SenderId, so all three required values are present
        // here.
        assertTrue(new CGSLAdjustConfig.Builder("https://example.com/adjust").senderId("sender")
                .setAppId("app").setDataVersion("1").setGameId("game").build().isAvailable(new StringBuilder()));
    }
}
