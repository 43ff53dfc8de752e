/*
 * Priorities of stored events; a page is filled in this order after the context's own.
 */
package unnamed;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
