// Stand-in for an obfuscated yads ad SDK type: an image listener.
package yads;

public interface ff0 {
    void a(android.graphics.drawable.Drawable drawable);
}
