// Stand-in for Walle (com.meituan.android.walle), which is not served: a channel and its extra info
// (the extra info is not read by the app, so it is not kept).
package com.meituan.android.walle;

import java.util.Map;

public class ChannelInfo {

    private final String channel;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
