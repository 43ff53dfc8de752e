// Stand-in for PubMatic's image download manager, with its listener.
package com.pubmatic.sdk.common.utility;

import java.util.Map;

public class POBImageDownloadManager {
    public interface POBImageDownloadListener {
        void onComplete(Map images);
    }
}
