// Stand-in for an obfuscated yads ad SDK type that the code only passes on.
package yads;

public class ew0 {
}
