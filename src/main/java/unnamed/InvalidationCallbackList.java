/*
 * Holds remote invalidation callbacks for a MultiInstanceInvalidationService; when a callback's
 * process dies, its Integer cookie is removed from invalidationService.c.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList
    extends RemoteCallbackList {
  public final MultiInstanceInvalidationService invalidationService;

  public InvalidationCallbackList(final MultiInstanceInvalidationService multiInstanceInvalidationService) {
    invalidationService = multiInstanceInvalidationService;
  }

  @Override
  public final void onCallbackDied(final IInterface owner, final Object cookie) {
    final InvalidationCallback callback = (InvalidationCallback) owner;
    callback.getClass();
    // getClass throws NullPointerException on a null owner or cookie, and the cast requires the
    // cookie to be an Integer.
    cookie.getClass();
    invalidationService.c
        .remove((Integer) cookie);
  }
}
