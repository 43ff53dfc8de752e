// Stand-in for an obfuscated yads ad SDK type: a listener.
package yads;

public interface og1 {
    void b(String s);
}
