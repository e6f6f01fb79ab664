/*
 * Maintenance step that leaves the database untouched; the strategy uses it until another
 * maintainer is set.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import com.quadetro.dl.DLException;

import java.sql.Connection;

public class ADatabaseMaintainNothing implements IDatabaseMaintain {

	public void maintainDatabase(Connection connection, int dbId) throws DLException {
		// Nothing
	}
}
