package net.welbedex.usdk.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "net.welbedex.pxlm.ls";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "a_pxlm_lsC_lieshouG_ttyj";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.2";
    public static final String FLAVOR_alias = "a_pxlm_ls";
    public static final String FLAVOR_channel = "c_lieshou";
    public static final String FLAVOR_game = "g_ttyj";
}
