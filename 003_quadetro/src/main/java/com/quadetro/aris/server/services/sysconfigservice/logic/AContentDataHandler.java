/*
 * Looks up the IContentDataFactory registered with the server runtime's plugin manager, so callers
 * get whichever factory implementation is plugged in.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.server.common.AServerRuntime;

public class AContentDataHandler
{
     static public IContentDataFactory getContentDataFactory()
    {
        return AServerRuntime.theInstance().getPluginManager().getPlugin( IContentDataFactory.class );  
    }
}
