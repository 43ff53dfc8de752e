// Stand-in for an obfuscated yads ad SDK type; keeps what it is handed in seen.
package yads;

public class xw1 {
    public Object[] seen;

    public static void a(xw1 xw1, String s, String s2) {
        xw1.seen = new Object[] {s, s2};
    }
}
