/*
 * The outcome of a suspended call: a value, or an OutcomeFailure.
 */
package unnamed;

public final class Outcome {
    public static final OutcomeCompanion COMPANION = new OutcomeCompanion();
}
