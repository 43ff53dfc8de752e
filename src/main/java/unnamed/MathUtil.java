/*
 * Clamping and overflow-free scaling of long values.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtil {
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Computes value * multiplier / divisor exactly, rounded with the given mode. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
            .divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }
}
