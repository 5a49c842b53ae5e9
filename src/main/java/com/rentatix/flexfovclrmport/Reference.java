/*
 * Holds the mod id, display name and version that the annotations and logger use.
 */
package com.rentatix.flexfovclrmport;

/**
 * Constant mod information.
 */
public class Reference {

    private Reference() {
    }

    public static final String MOD_ID = "flexfovclrmport";
    public static final String MOD_NAME = "FlexFOV";
    public static final String VERSION = "1.0.1";

}
