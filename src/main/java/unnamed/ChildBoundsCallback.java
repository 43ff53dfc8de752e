/*
 * Gives the bounds of a parent and its children along one axis.
 */
package unnamed;

import android.view.View;

public interface ChildBoundsCallback {
    int getParentStart();

    int getParentEnd();

    int getChildStart(View child);

    int getChildEnd(View child);

    View getChildAt(int index);
}
