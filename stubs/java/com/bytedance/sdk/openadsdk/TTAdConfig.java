// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: the SDK setup.
// The stand-in reads nothing from the device, so the custom controller is not kept.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
