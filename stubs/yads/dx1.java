// Stand-in for an obfuscated yads ad SDK type: a marker interface.
package yads;

public interface dx1 {
}
