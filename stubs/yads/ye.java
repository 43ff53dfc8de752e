// Stand-in for an obfuscated yads ad SDK type; kb0 keeps what it is handed for it in seen.
package yads;

public class ye {
    public Object[] seen;
}
