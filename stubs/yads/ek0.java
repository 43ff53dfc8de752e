// Stand-in for an obfuscated yads ad SDK type; keeps what it is handed in seen.
package yads;

public class ek0 {
    public Object[] seen;

    public static void a(ek0 ek0, String s, mn3 mn3) {
        ek0.seen = new Object[] {s, mn3};
    }
}
