/*
 * Extends the database handler with a session creation call that needs no login context and a
 * lookup of an archive database session.
 */
package com.quadetro.aris.client.serverproxy.common.handler;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;

public interface IVersioningDatabaseAccessHandler extends IDatabaseAccessHandler {

	void createDbSession() throws AServerAccessException;

	boolean findArchiveDBSession();

}
