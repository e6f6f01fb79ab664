/*
 * Refreshes DB2 optimizer statistics for one database's tables. maintainDatabase switches the
 * connection to autocommit and runs RUNSTATS through SYSPROC.ADMIN_CMD on each table in the admin
 * schema whose name starts with the database prefix. Afterwards it commits and returns the
 * connection to manual commit, even when a table fails. The table names come from a SYSCAT.TABLES
 * query that runs before any statistics call.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseMaintain;
import com.quadetro.dl.mapimpl.db2.DatabasePrefix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ADatabaseMaintain implements IDatabaseMaintain {

	/**
	 * Schema that holds the tables. It qualifies table names as given in the RUNSTATS text, but is
	 * upper-cased for the catalog lookup.
	 */
	private String m_sArisAdminSchema;


	ADatabaseMaintain(String _sArisAdminSchema) {
		m_sArisAdminSchema = _sArisAdminSchema;
	}
	
	@Override
	public void maintainDatabase(Connection connection, int databaseId) throws DLException {

		turnAutoCommitOn(connection);
		try {
			analyzeTables(connection, databaseId);
		} finally {
			// Autocommit is set to false here whatever mode the caller had before, so callers
			// always get a manual-commit connection back.
			turnAutoCommitOff(connection);
		}
	}
	
	private void turnAutoCommitOn(Connection connection) throws DLException {

		try {
			// Pending work is committed explicitly before the mode switch, so a failure there
			// surfaces as this method's DLException rather than inside setAutoCommit.
			connection.commit(); // safety first
			connection.setAutoCommit(true);
		} catch (SQLException e) {
			throw new DLException(0, "Cannot turn autocommit on", e);
		}
	}
	
	private void turnAutoCommitOff(Connection connection) throws DLException {

		try {
			connection.commit(); // safety first
			connection.setAutoCommit(false);
		} catch (SQLException e) {
			throw new DLException(0, "Cannot turn autocommit off", e);
		}
	}

	private void analyzeTables(Connection connection, int databaseId) throws DLException {

		Statement stmt = null;
		// The first table whose RUNSTATS fails ends the loop with a DLException. Tables handled
		// before it keep their new statistics, because autocommit commits each call on its own.
		for (String sTableName : getTables(connection, databaseId)) {
			try {
				stmt = connection.createStatement();
			
				stmt.executeUpdate(new StringBuilder(200).append("CALL SYSPROC.ADMIN_CMD ('RUNSTATS ON TABLE ")
						.append(m_sArisAdminSchema).append('.').append(sTableName)
						.append(" WITH DISTRIBUTION ON KEY COLUMNS and INDEXES ALL')").toString());

			} catch (SQLException e) {
				String sMsgText = "Could not analyze table " + sTableName;
				throw new DLException(0, sMsgText, e);
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException ignore) {}
				}
			}
		}
	}
	
	private List<String> getTables(Connection connection, int databaseId) throws DLException {
		
		List<String> tables = new ArrayList<String>(100);
		
		PreparedStatement stmt = null;
		ResultSet rschema = null;
		try {
			stmt = connection.prepareStatement("SELECT tabname FROM SYSCAT.TABLES WHERE tabschema=? AND tabname LIKE ?");
			stmt.setString(1, m_sArisAdminSchema.toUpperCase(Locale.US));
			stmt.setString(2, DatabasePrefix.getPrefix(databaseId) + "%");
			rschema = stmt.executeQuery();
            // fill list with table names 
            while (rschema.next()) {
                tables.add(rschema.getString(1));
            }
        
		} catch (SQLException e) {
			String errorMsg = "Could not list tables ";
			throw new DLException(0, errorMsg, e);
		} finally {
			if (rschema != null) {
				try {
					rschema.close();
				} catch (SQLException ignore) {}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {}
			}
		}
		
		return tables;
	}
}
