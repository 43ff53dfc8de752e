// Stand-in for an obfuscated yads ad SDK type: a listener.
package yads;

public interface uq2 {
    java.util.List a(int n, l83 l83, int[] array);
}
