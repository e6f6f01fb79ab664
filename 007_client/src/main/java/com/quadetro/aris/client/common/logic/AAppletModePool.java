/*
 * Holds the three string keys that name the client's run modes.
 */
package com.quadetro.aris.client.common.logic;

public class AAppletModePool {
    
    public static final String APPLET = "applet";

    public static final String LAUNCHERAPP = "launcherapp";
    
    public static final String JAVAAPP = "javaapp";
}
