/*
 * Why events were dropped; the code is stored with each dropped count.
 */
package unnamed;

public enum DropReason {
    INVALID_PAYLOD
}
