/*
 * Body for ActionCenter.to3rdLogin. Each setter stores its string under a fixed key and overwrites
 * an earlier value.
 */
package net.welbedex.usdk.data.remote.req;

import java.util.HashMap;

public class ThirdLoginParams extends HashMap<String, String> {
    public void setChannelUid(String channelUid) {
        put("channelUid", channelUid);
    }

    public void setChannelToken(String channelToken) {
        put("channelToken", channelToken);
    }
}
