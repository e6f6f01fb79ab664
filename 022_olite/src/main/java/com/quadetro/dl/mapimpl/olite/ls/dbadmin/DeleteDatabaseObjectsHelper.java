package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.mapimpl.olite.DatabasePrefix;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers that drop the Olite objects of one database, found in the data dictionary by
 * schema and the prefix of the database id. Each object is dropped with its own statement; the
 * first failure throws and leaves the remaining objects in place.
 */
class DeleteDatabaseObjectsHelper {

	static void dropFKConstraints(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		for (String[] sConstraint : query(connection, "select table_name, constraint_name from all_constraints where owner=? and constraint_type = 'R' and table_name like ?", 2, databaseId, sDatabaseSchema)) {
			execute(connection, "ALTER TABLE " + sConstraint[0] + " DROP CONSTRAINT " + sConstraint[1]);
		}
	}

	static void dropViews(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		for (String[] sView : query(connection, "select view_name from all_views where owner=? and view_name like ?", 1, databaseId, sDatabaseSchema)) {
			execute(connection, "DROP VIEW " + sView[0]);
		}
	}

	/**
	 * Olite keeps no trigger dictionary: the trigger names are derived from the names of their
	 * Java procedures, as ACatalogInstaller does.
	 */
	static void dropTriggers(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		for (String sProcedureName : getProcedures(connection, DatabasePrefix.getPrefix(databaseId) + "%PTR_", sDatabaseSchema)) {
			String sTableName = ACatalogInstaller.extractTableNameFromTriggerProcedureName(sProcedureName);
			String sTriggerSuffix = sProcedureName.substring(sProcedureName.length() - 3);
			execute(connection, "DROP TRIGGER " + sTableName + ACatalogInstaller.computeCountPartOfProcName(sProcedureName) + sTriggerSuffix);
		}
	}

	static void dropProcedures(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		for (String sProcedureName : getProcedures(connection, DatabasePrefix.getPrefix(databaseId) + "%", sDatabaseSchema)) {
			execute(connection, "DROP PROCEDURE " + sProcedureName);
		}
	}

	static void dropIndexes(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		// index names carry the database prefix; the indexes of the primary keys have system names
		for (String[] sIndex : query(connection, "select index_name from all_indexes where owner=? and index_name like ?", 1, databaseId, sDatabaseSchema)) {
			execute(connection, "DROP INDEX " + sIndex[0]);
		}
	}

	static void dropTables(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		for (String[] sTable : query(connection, "select table_name from all_tables where owner=? and table_name like ?", 1, databaseId, sDatabaseSchema)) {
			execute(connection, "DROP TABLE " + sTable[0]);
		}
	}

	//--------------------------------------------------------------

	private static void execute(Connection connection, String sDDL) throws DLException {
		Statement stmt = null;
		try {
			stmt = connection.createStatement();
			stmt.executeUpdate(sDDL);
		} catch (SQLException e) {
			throw new DLException(0, "Could not execute " + sDDL, e);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {}
			}
		}
	}

	/**
	 * Runs a dictionary query whose parameters are the schema and the database prefix pattern and
	 * returns the first nColumns columns of each row.
	 */
	private static List<String[]> query(Connection connection, String sQuery, int nColumns, int databaseId, String sDatabaseSchema) throws DLException {
		List<String[]> rows = new ArrayList<String[]>(100);
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = connection.prepareStatement(sQuery);
			stmt.setString(1, sDatabaseSchema.toUpperCase(Locale.US));
			stmt.setString(2, DatabasePrefix.getPrefix(databaseId) + "%");
			rs = stmt.executeQuery();
			while (rs.next()) {
				String[] row = new String[nColumns];
				for (int i = 0; i < nColumns; i++) {
					row[i] = rs.getString(i + 1);
				}
				rows.add(row);
			}
		} catch (SQLException e) {
			throw new DLException(0, "Could not list database objects", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException ignore) {}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {}
			}
		}
		return rows;
	}

	private static List<String> getProcedures(Connection connection, String sNamePattern, String sDatabaseSchema) throws DLException {
		List<String> procedures = new ArrayList<String>(100);
		ResultSet rs = null;
		try {
			DatabaseMetaData meta = connection.getMetaData();
			rs = meta.getProcedures(connection.getCatalog(), sDatabaseSchema.toUpperCase(Locale.US), sNamePattern);
			while (rs.next()) {
				procedures.add(rs.getString(3));
			}
		} catch (SQLException e) {
			throw new DLException(0, "Could not list procedures", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException ignore) {}
			}
		}
		return procedures;
	}
}
