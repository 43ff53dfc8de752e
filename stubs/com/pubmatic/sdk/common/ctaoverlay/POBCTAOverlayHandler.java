// Stand-in for PubMatic's CTA overlay handler; d keeps what it is handed in seen.
package com.pubmatic.sdk.common.ctaoverlay;

import java.util.Map;

public class POBCTAOverlayHandler {
    public Object[] seen;

    public static void d(String url, POBCTAOverlayHandler handler, Map images) {
        handler.seen = new Object[] {url, images};
    }
}
