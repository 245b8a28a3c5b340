// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: the SDK setup.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private final TTCustomController customController;

    private TTAdConfig(TTCustomController customController) {
        this.customController = customController;
    }

    public static class Builder {
        private TTCustomController customController;

        public Builder customController(TTCustomController controller) {
            customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(customController);
        }
    }
}
