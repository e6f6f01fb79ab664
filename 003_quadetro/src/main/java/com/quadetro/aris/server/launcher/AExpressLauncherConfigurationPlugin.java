/*
 * Launcher configuration plugin that asks for startup exceptions to be forwarded.
 */
package com.quadetro.aris.server.launcher;

public class AExpressLauncherConfigurationPlugin implements IArisLauncherConfigurationPlugin {
    public boolean mustForwardExceptionsOnStartup() {
        return true;
    }
}
