/*
 * A remote callback told of table invalidations across processes.
 */
package unnamed;

import android.os.IInterface;

public interface InvalidationCallback extends IInterface {
}
