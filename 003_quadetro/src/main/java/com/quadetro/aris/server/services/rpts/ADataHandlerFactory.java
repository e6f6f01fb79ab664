/*
 * Supplies the script service's data handler: the IDataHandler plugin registered with the server
 * runtime, or, when none is registered, a new file-system ADataHandler after logging a severe
 * message.
 */
package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.server.common.AServerRuntime;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADataHandlerFactory {
    public static IDataHandler getDataHandler() {
        IDataHandler result = AServerRuntime.theInstance()
                .getPluginManager().getPlugin(IDataHandler.class);
        if (result == null) {
                Logger.getLogger("com.quadetro.aris.server.ServerOutput")
                    .log(Level.SEVERE, "ScriptService (xi): failed to get IDataHandler");
                // Nothing is cached, so each call without a plugin builds a new handler.
                result = new ADataHandler();
        }
        return result;
    }
}
