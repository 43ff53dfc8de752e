/*
 * Makes members accessible on runtimes from 9, where module rules may refuse it.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class ModernReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.trySetAccessible();
    }
}
