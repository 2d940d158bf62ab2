package net.welbedex.usdk;

import java.util.Properties;

/**
 * The settings that WelbeDexUSDK reads from its assets file.
 */
public class SDKParams extends Properties {
    public String getString(String key) {
        return getProperty(key);
    }
}
