// Stand-in for an obfuscated yads ad SDK type: a listener.
package yads;

public interface ng1 {
    void a(Object o, ew0 ew0);
}
