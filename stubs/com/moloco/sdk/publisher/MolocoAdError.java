// Stand-in for Moloco's ad error.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public enum ErrorType {
        SDK_INIT_ERROR
    }
}
