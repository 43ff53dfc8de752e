/*
 * A single shared accessor is chosen at class initialization: LegacyReflectionAccessor when
 * RuntimeVersion.major is below 9, ModernReflectionAccessor otherwise.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

/** Makes reflected members accessible; the implementation depends on the runtime's major version. */
public abstract class ReflectionAccessor {

  public abstract void makeAccessible(AccessibleObject ao);

  public static final ReflectionAccessor instance =
      RuntimeVersion.major < 9
          ? new LegacyReflectionAccessor()
          : new ModernReflectionAccessor();
}
