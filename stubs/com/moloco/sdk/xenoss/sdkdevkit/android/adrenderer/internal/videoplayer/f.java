// Stand-in for Moloco's obfuscated video player: d is what its data sources are built with, q the latest source.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

public class f {
    public Object d;
    public b q;
}
