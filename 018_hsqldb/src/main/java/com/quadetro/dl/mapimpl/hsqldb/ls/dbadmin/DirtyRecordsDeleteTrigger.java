/*
 * On each deleted row, updates the DIRTY_RECORDS table of the row's database so that the row's ID
 * ends with the right change entry. fire runs three statements in a fixed order, each with its own
 * PreparedStatement. Each statement logs an SQLException instead of throwing it, so the delete
 * itself is never blocked.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Records deleted rows in the DIRTY_RECORDS table of the database.
 */
public class DirtyRecordsDeleteTrigger extends BaseTrigger {

	@Override
	public void fire(int type, String aTrigName, final String tableName, final Object[] oldRow, final Object[] newRow) {
		String dirtyTableName = DatabasePrefix.getPrefix(extractDBID(tableName)) + "DIRTY_RECORDS";
		String pTableName = extractPTableName(tableName);
		// Column 0 of the deleted row is taken as its object ID.
		String objectID = (String) oldRow[0];

		// The order matters. For an ID with a C entry, step one inserts nothing because an entry
		// exists, step two removes the C, and the ID ends with no entry; if the removal ran first,
		// the insert would then add a D. An ID with no entry gets a new D, and an ID with a U
		// entry has it turned into D by step three.
		doWorkForNonUpdatedArchivedRecords(dirtyTableName, pTableName, objectID);

		doWorkForUnArchivedRecords(dirtyTableName, objectID);

		doWorkForArchivedRecords(dirtyTableName, objectID);
	}

	private static void doWorkForNonUpdatedArchivedRecords(final String dirtyTableName, final String pTableName, final String objectID) {
		PreparedStatement pstmt = null;
		try {
			/* adds a delete entry only if no dirty record exists for the id */
			@SuppressWarnings("all")
			StringBuilder sql = new StringBuilder(200);
			sql.append("INSERT INTO aris.").append(dirtyTableName);
			sql.append(" (ID,TABLENAME,OPERATION) SELECT ?,?,? FROM aris.DUAL");
			// The NOT EXISTS guard checks for any operation on the ID, so a prior C or U entry
			// blocks this insert.
			sql.append(" WHERE NOT EXISTS (SELECT 1 FROM aris.").append(dirtyTableName).append(" WHERE ID = ?)");

			pstmt = getConnection().prepareStatement(sql.toString());
			pstmt.setString(1, objectID);
			pstmt.setString(2, pTableName);
			pstmt.setString(3, "D");
			pstmt.setString(4, objectID);

			pstmt.executeUpdate();
		} catch (SQLException e1) {
			Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.SEVERE, e1.getMessage(), e1);
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static void doWorkForUnArchivedRecords(final String dirtyTableName, final String objectID) {
		PreparedStatement pstmt = null;
		try {
			/* removes the create entry of the id */
			@SuppressWarnings("all")
			StringBuilder sql = new StringBuilder(200);
			sql.append("DELETE FROM aris.").append(dirtyTableName).append(" WHERE ID = ? AND OPERATION = ?");

			pstmt = getConnection().prepareStatement(sql.toString());
			pstmt.setString(1, objectID);
			pstmt.setString(2, "C");

			pstmt.executeUpdate();
		} catch (SQLException e1) {
			Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.SEVERE, e1.getMessage(), e1);
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static void doWorkForArchivedRecords(final String dirtyTableName, final String objectID) {
		PreparedStatement pstmt = null;
		try {
			/* turns an update entry of the id into a delete entry */
			@SuppressWarnings("all")
			StringBuilder sql = new StringBuilder(200);
			sql.append("UPDATE aris.").append(dirtyTableName).append(" SET OPERATION = ?");
			// Only U entries change; a D entry added by step one is already D.
			sql.append(" WHERE ID = ? AND OPERATION = ?");

			pstmt = getConnection().prepareStatement(sql.toString());
			pstmt.setString(1, "D");
			pstmt.setString(2, objectID);
			pstmt.setString(3, "U");

			pstmt.executeUpdate();
		} catch (SQLException e1) {
			Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.SEVERE, e1.getMessage(), e1);
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
