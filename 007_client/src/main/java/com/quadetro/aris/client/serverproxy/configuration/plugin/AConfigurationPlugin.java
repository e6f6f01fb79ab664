/*
 * Default plugin that returns the given database handler's current session id as the archive-state
 * session id. The server access handler and filter information are ignored, and no new session is
 * created.
 */
package com.quadetro.aris.client.serverproxy.configuration.plugin;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;

public class AConfigurationPlugin
    implements IConfigurationPlugin
{
    public long createArchiveStateDBSessionID(IDatabaseAccessHandler proxy, IServerAccessHandler serverAccessHandler, IFilterMetaInformation filterInfo)
        throws AServerAccessException
    {
        return proxy.getDBSessionId();
    }

    public AConfigurationPlugin()
    {
    }
}
