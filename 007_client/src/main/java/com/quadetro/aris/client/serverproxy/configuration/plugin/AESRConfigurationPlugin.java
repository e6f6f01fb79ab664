/*
 * Opens an archive-state session for the database and software component version named by the
 * filter information. It returns that session's id. The database proxy passed in is not used; the
 * handler comes from the server access context instead.
 */
package com.quadetro.aris.client.serverproxy.configuration.plugin;

import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.common.handler.AVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;

public class AESRConfigurationPlugin
    implements IConfigurationPlugin
{

    public AESRConfigurationPlugin()
    {
    }

    public long createArchiveStateDBSessionID(IDatabaseAccessHandler proxy, IServerAccessHandler serverAccessHandler, IFilterMetaInformation filterInfo)
        throws AServerAccessException
    {
        // The context is resolved by ARIS database type and the filter's database name, then
        // narrowed to the sub-context for the filter's software component version. The cast throws
        // ClassCastException if that sub-context is not a versioning handler.
        IVersioningDatabaseAccessHandler versDBProxy = (IVersioningDatabaseAccessHandler)serverAccessHandler.getContext().getDatabaseContext(ADatabaseType.ARIS, filterInfo.getDatabaseName()).getSubDatabaseContext(filterInfo.getFilterSwcv());
        // The session is created before getDBSessionId is read, so the returned id comes from the
        // handler after this set-up call.
        AVersioningDatabaseAccessHandler.createArchiveStateSession(versDBProxy);
        return versDBProxy.getDBSessionId();
    }
}
