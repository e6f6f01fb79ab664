package com.quadetro.aris.client.framework.serveraccess;

/**
 * Represents a logged in database in ARIS Server.
 *
 */
public interface IDatabaseContext {
	
	/**
	 * Returns if the database context is connected to the server.
	 * @return true if connected, false otherwise.
	 */
	boolean isConnected();
	
	/**
	 * Gets the name of the database as given by ARIS server.
	 * @return	Name of the database in ARIS server.
	 */
	String getDatabaseName();

	/**
	 * Gets the tooltip text kept for this database context, or null if none is kept.
	 */
	default String getTooltipText() {
		return null;
	}

	/**
	 * Keeps the given tooltip text for this database context and returns the text to show.
	 */
	default String setTooltipText(String tooltip) {
		return tooltip;
	}
	
	/**
	 * Gets the type of the database in ARIS server.
	 * @return Type of the database in ARIS server.
	 */
	ADatabaseType getDatabaseType();
	
	/**
	 * Gets the login info used to log into this database context.
	 * @return login info
	 */
	ILoginInfo getLoginInfo();

	/**
	 * Gets the server.
	 * @return The server of this database context.
	 */
	IServerContext getServerContext();
	
	/**
	 * Gets the version context of this database context. 
	 * @return the version context
	 * @see IServerContext#getDatabaseContext(ADatabaseType, String)
	 */
	IVersionContext getVersionContext();
	
	/**
	 * Gets the status of versioning for this database context.
	 * @return true if this DC supports versioning, false otherwise.
	 */
	boolean isVersioningSupported();

	/**
	 * Gets a sub database context.
	 * @param flags	Flags selecting the sub database context.
	 * @return The sub database context.
	 */
	IDatabaseContext getSubDatabaseContext(int flags);
	
	/**
	 * Returns an IDatabaseContext, so the result can be used wherever a context from
	 * getSubDatabaseContext is accepted.
	 */
	IDatabaseContext getMainDatabaseContext();
	
	/**
	 * Takes any Object, as equals does. Its name sets it apart from equals with respect to the
	 * version context from getVersionContext().
	 */
	boolean equalsIgnoreVersion(Object other);
}
