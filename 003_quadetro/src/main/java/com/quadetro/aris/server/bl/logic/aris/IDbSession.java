/*
 * Minimal view of a database session; ASession records the getDbSessionId values.
 */
package com.quadetro.aris.server.bl.logic.aris;

public abstract interface IDbSession {
	public abstract long getDbSessionId();

	public abstract String getDbServerName();

	public abstract String getArisDbName();

	public abstract String getUserName();

	public abstract ASession getSession();
}
