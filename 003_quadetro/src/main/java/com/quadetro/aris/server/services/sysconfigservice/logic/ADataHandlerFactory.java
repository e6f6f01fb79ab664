/*
 * Returns the IDataHandler registered with the server runtime's plugin manager instead of
 * constructing a handler itself.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.server.common.AServerRuntime;

public class ADataHandlerFactory
{
    public static IDataHandler getDataHandler()
    {
        IDataHandler dataHandler = AServerRuntime.theInstance().
                getPluginManager().
                getPlugin(IDataHandler.class);
        return dataHandler;
    }
}
