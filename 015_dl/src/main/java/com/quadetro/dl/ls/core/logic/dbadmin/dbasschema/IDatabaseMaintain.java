package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import com.quadetro.dl.DLException;

import java.sql.Connection;

/**
 * Interface for adding necessary information to a database such as version information, that
 * is needed by the aris database but was missing due older versions.
 */
public interface IDatabaseMaintain {

	/**
	 * Receives a leased admin connection, which the caller returns after the call.
	 */
	void maintainDatabase(Connection connection, int dbId) throws DLException;
}
