// Stand-in for BidMachine's network config params.
package io.bidmachine;

import java.util.EnumMap;
import java.util.Map;

public interface NetworkConfigParams {
    Map obtainNetworkParams();

    String getFromNetworkParams(String key);

    String removeFromNetworkParams(String key);

    EnumMap obtainNetworkMediationConfigs(AdsFormat... adsFormats);

    Map obtainNetworkMediationConfigs(String... mediaTypes);
}
