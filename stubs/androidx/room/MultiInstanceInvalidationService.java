// Stand-in for Room's MultiInstanceInvalidationService, an AAR: c holds the callbacks' names by cookie.
package androidx.room;

import java.util.HashMap;

public class MultiInstanceInvalidationService {
    public final HashMap<Integer, String> c = new HashMap<>();
}
