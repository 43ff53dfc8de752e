/*
 * Receives a Firebase Provider.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public interface ProviderHandler {
    void handle(Provider provider);
}
