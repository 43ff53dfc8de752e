/*
 * Throws any error that background work has met.
 */
package unnamed;

public interface ErrorCheck {
    void checkForErrors();
}
