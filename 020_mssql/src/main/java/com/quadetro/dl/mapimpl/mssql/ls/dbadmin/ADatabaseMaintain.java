/*
 * Fills the maintenance slot of the strategy with a no-op: maintainDatabase accepts any connection
 * and id and changes nothing.
 */
package com.quadetro.dl.mapimpl.mssql.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseMaintain;

import java.sql.Connection;

public class ADatabaseMaintain implements IDatabaseMaintain {

	/**
	 * Does nothing
	 */
	public void maintainDatabase(Connection con_adm, int dbid) throws DLException {
	}

}
