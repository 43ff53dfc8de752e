// Stand-in for an obfuscated yads ad SDK type; keeps what it is handed in seen.
package yads;

import android.graphics.drawable.Drawable;

public class f51 {
    public Object[] seen;

    public static void a(f51 f51, x41 x41, Drawable drawable) {
        f51.seen = new Object[] {x41, drawable};
    }
}
