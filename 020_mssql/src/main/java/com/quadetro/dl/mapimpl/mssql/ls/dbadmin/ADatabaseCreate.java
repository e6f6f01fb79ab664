/*
 * Adapts the default database-create flow to SQL Server. It recognises permission-denied errors
 * and switches the admin session to READ UNCOMMITTED and later back to SNAPSHOT, committing before
 * each switch.
 */
package com.quadetro.dl.mapimpl.mssql.ls.dbadmin;

import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.ADefaultDbStockDatabaseCreate;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

class ADatabaseCreate extends ADefaultDbStockDatabaseCreate {

	ADatabaseCreate(String sArisAdminSchema) {
		super(sArisAdminSchema);
	}

	protected boolean isPrivilegeError(SQLException e) {
		// SQLSTATE 42000 together with vendor code 229 is SQL Server's permission-denied error;
		// both must match, and a null state never counts.
		if (e.getSQLState() != null && e.getSQLState().equals("42000") && e.getErrorCode() == 229)
			return true;
		
		return false;
	}

  protected void modifyAdminConnection(Connection con_adm) throws SQLException {
  	con_adm.commit();

  	Statement stm = con_adm.createStatement();
    try {
    	stm.execute("SET TRANSACTION ISOLATION LEVEL READ UNCOMMITTED");
		} finally {
			stm.close();
		}
  }

  /**
   * The session ends at SNAPSHOT whatever level it had before modifyAdminConnection.
   */
  protected void resetAdminConnection(Connection con_adm) throws SQLException {
  	con_adm.commit();

    Statement stm = con_adm.createStatement();
    try {
    	stm.execute("SET TRANSACTION ISOLATION LEVEL SNAPSHOT");
    } finally {
    	stm.close();
    }
  }

}
