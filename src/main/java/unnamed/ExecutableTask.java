/*
 * A unit of work that runs when executed.
 */
package unnamed;

public interface ExecutableTask {
    Object execute();
}
