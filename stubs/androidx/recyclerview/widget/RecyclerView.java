// Stand-in for RecyclerView, an AAR: only its LayoutManager, which measures the real child views of a parent.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class RecyclerView {
    public static class LayoutManager {
        private final ViewGroup parent;

        public LayoutManager(ViewGroup parent) {
            this.parent = parent;
        }

        public int getPaddingTop() {
            return parent.getPaddingTop();
        }

        public int getPaddingBottom() {
            return parent.getPaddingBottom();
        }

        public int getHeight() {
            return parent.getHeight();
        }

        /** Without item decorations, a child's decorated edges are its own. */
        public int getDecoratedTop(View child) {
            return child.getTop();
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom();
        }

        public View getChildAt(int index) {
            return parent.getChildAt(index);
        }
    }
}
