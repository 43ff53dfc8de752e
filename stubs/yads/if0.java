// Stand-in for an obfuscated yads ad SDK type; gives its arguments back as the list.
package yads;

import java.util.Arrays;
import java.util.List;

public class if0 {
    public static List a(af0 af0, String s, int n, l83 l83, int[] array) {
        return Arrays.asList(af0, s, n, l83, array);
    }

    public static List a(af0 af0, int[] ids, int n, l83 l83, int[] array) {
        return Arrays.asList(af0, ids, n, l83, array);
    }
}
