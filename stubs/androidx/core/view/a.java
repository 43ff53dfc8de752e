// Stand-in for androidx core's obfuscated window insets controller, an AAR; b is its view.
package androidx.core.view;

import android.view.View;

public final class a {
    public View b;

    public a(View view) {
        b = view;
    }
}
