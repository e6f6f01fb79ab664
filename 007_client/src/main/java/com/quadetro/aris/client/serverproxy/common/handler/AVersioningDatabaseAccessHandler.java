package com.quadetro.aris.client.serverproxy.common.handler;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public class AVersioningDatabaseAccessHandler {

    /**
     * Create a new session if needed.
     * 
     * @param dbContext
     * @throws AServerAccessException
     */
    public static void createArchiveStateSession(IDatabaseContext dbContext) throws AServerAccessException {
        // Only a context that exists, is not connected and is a versioning handler gets a session.
        // An archive session the handler can still find is reused rather than creating another.
        if ((dbContext != null) && (!dbContext.isConnected()) && (dbContext instanceof IVersioningDatabaseAccessHandler)) {
            // create or use existing archive state session
            IVersioningDatabaseAccessHandler handler = (IVersioningDatabaseAccessHandler) dbContext;
            if (!handler.findArchiveDBSession()) {
                handler.createDbSession();
            }
        }
    }

}
