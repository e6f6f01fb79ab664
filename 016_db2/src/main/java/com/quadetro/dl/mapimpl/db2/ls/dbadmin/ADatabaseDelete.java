package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseDelete;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/** Class to delete a database within a database object.*/
class ADatabaseDelete implements IDatabaseDelete {

	private String m_sArisAdminSchema;

	ADatabaseDelete(String sArisAdminSchema){
		this.m_sArisAdminSchema = sArisAdminSchema;
	}

	/** This method deletes all database object related to the database specified by iDatabaseID*/
	public void deleteDatabase(Connection jdbcConnection, int iDatabaseID) throws DLException {

		// Delete database and owned elements
		deleteDatabaseDirectly(jdbcConnection, iDatabaseID);
	}

	/** This method deletes all database object related to the database specified by iDatabaseID*/
	private void deleteDatabaseDirectly(Connection jdbcConnection, int iDatabaseID) throws DLException {

		// The dblist entry is removed before any object is dropped. Foreign keys go first and
		// tables last, so by the time a table is dropped no keys, views, triggers or functions
		// remain that depend on it.
		try {

			// remove the database entry from dblist
			removeEntryFromDbList(jdbcConnection, iDatabaseID);

			// 0: Drop FK
			DeleteDatabaseObjectsHelper.dropFKConstraints(jdbcConnection, iDatabaseID, m_sArisAdminSchema);

			// 1: Drop views
			DeleteDatabaseObjectsHelper.dropViews(jdbcConnection, iDatabaseID, m_sArisAdminSchema);

			// 2: Drop triggers
			DeleteDatabaseObjectsHelper.dropTriggers(jdbcConnection, iDatabaseID, m_sArisAdminSchema);

			// 3: Drop functions
			DeleteDatabaseObjectsHelper.dropFunctions(jdbcConnection, iDatabaseID, m_sArisAdminSchema);

			// 4: Drop tables
			DeleteDatabaseObjectsHelper.dropTables(jdbcConnection, iDatabaseID, m_sArisAdminSchema);

			// One commit covers all steps; nothing is committed if any step throws.
			jdbcConnection.commit();

		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		}
	}

	private void removeEntryFromDbList(Connection jdbcConnection, int iDatabaseID) throws SQLException {

		// Remove the dblist entry
		PreparedStatement sqlRemoveEntrySeq = null;

		try {
			// Prepare statement
			sqlRemoveEntrySeq = jdbcConnection.prepareStatement("DELETE FROM " + m_sArisAdminSchema + ".dblist WHERE DBID = ?" );

			// Set DBID parameter
			sqlRemoveEntrySeq.setInt(1, iDatabaseID);

			// Execute
			sqlRemoveEntrySeq.executeUpdate();

		} finally{

			// Close
			if(sqlRemoveEntrySeq != null){
				try {
					sqlRemoveEntrySeq.close();
				}
				catch (SQLException e) {
					// A close failure is only printed, so it never hides the outcome of the
					// delete.
					e.printStackTrace();
				}
			}
		}
	}
}
