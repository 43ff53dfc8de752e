/*
 * The companion of Outcome.
 */
package unnamed;

public final class OutcomeCompanion {
}
