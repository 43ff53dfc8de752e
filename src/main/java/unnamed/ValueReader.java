/*
 * Reads a value as a type: the value when it is of that type, else null.
 */
package unnamed;

public final class ValueReader {
    public final int kind;

    public ValueReader(int kind) {
        this.kind = kind;
    }

    public String readString(Object value) {
        return value instanceof String ? (String) value : null;
    }

    public Float readFloat(Object value) {
        return value instanceof Float ? (Float) value : null;
    }

    public Integer readInteger(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }
}
