// Stand-in for an obfuscated yads ad SDK type; keeps what it is handed in seen, the ye's for the static forms.
package yads;

import java.util.List;

public class kb0 {
    public Object[] seen;

    public void a(pf2 pf2, af af, ew0 ew0) {
        seen = new Object[] {pf2, af, ew0};
    }

    public static void a(ye ye, s93 value, af af) {
        ye.seen = new Object[] {value, af};
    }

    public static void a(ye ye, q20 value, af af) {
        ye.seen = new Object[] {value, af};
    }

    public static void a(ye ye, kn1 value, af af) {
        ye.seen = new Object[] {value, af};
    }

    public static void a(ye ye, sk3 value, af af) {
        ye.seen = new Object[] {value, af};
    }

    public static void a(ye ye, ig0 value, af af) {
        ye.seen = new Object[] {value, af};
    }

    public static void a(ye ye, List value, af af) {
        ye.seen = new Object[] {value, af};
    }

    public static void a(ye ye, ff2 value, af af) {
        ye.seen = new Object[] {value, af};
    }

    public static void a(ye ye, mf2 value, af af) {
        ye.seen = new Object[] {value, af};
    }

    public static void a(ye ye, ut1 value, af af) {
        ye.seen = new Object[] {value, af};
    }
}
