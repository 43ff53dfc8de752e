// Stand-in for Moloco's obfuscated data source of a video URL.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

public class b implements unnamed.DataSource {
    public final String url;
    public final Object d;

    public b(String url, Object d) {
        this.url = url;
        this.d = d;
    }
}
