/*
 * The window insets controller of a view before API 30.
 */
package unnamed;

import android.view.View;

public final class LegacyViewController {
    public final View view;

    public LegacyViewController(View view) {
        this.view = view;
    }
}
