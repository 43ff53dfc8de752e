// Stand-in for an obfuscated yads ad SDK type: a listener.
package yads;

public interface v31 {
    void a(mn3 mn3);
}
