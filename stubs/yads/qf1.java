// Stand-in for an obfuscated yads ad SDK type; hands mn3 on to the function.
package yads;

import kotlin.jvm.functions.Function1;

public class qf1 {
    public static void a(String s, Function1 function, mn3 mn3) {
        function.invoke(mn3);
    }
}
