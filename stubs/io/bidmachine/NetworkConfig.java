// Stand-in for BidMachine's network config: the mediation configs by media type and the network's params.
package io.bidmachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkConfig {
    public final Map<String, List<Map<String, String>>> typedMediationConfigs = new HashMap<>();
    public final Map<String, String> networkParams = new HashMap<>();

    /** Gives a copy of the config for the network's adapter. */
    public Map<String, String> prepareTypedMediationConfig(Map<String, String> config) {
        return new HashMap<>(config);
    }
}
