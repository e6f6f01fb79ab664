/*
 * On each updated row, adds a U entry to the DIRTY_RECORDS table of the row's database unless that
 * ID already has an entry of any operation. fire first checks with existsDirtyRecordAlready and
 * only then inserts, so an ID already marked C keeps its C and one marked D stays D.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DirtyRecordsUpdateTrigger extends BaseTrigger {

	@Override
	public void fire(int type, String aTrigName, final String tableName, final Object[] oldRow, final Object[] newRow) {
		String dirtyTableName = DatabasePrefix.getPrefix(extractDBID(tableName)) + "DIRTY_RECORDS";
		String pTableName = extractPTableName(tableName);
		// The ID comes from column 0 of the row as it was before the update.
		String objectID = (String) oldRow[0];

		// If the check fails with SQLException it returns false, so the insert is still tried.
		if (!existsDirtyRecordAlready(dirtyTableName, objectID)) {
			doWorkForUpdatedRecords(dirtyTableName, pTableName, objectID);
		}
	}

	private static void doWorkForUpdatedRecords(final String dirtyTableName, final String pTableName, final String objectID) {
		PreparedStatement pstmt = null;
		try {
			@SuppressWarnings("all")
			StringBuilder sql = new StringBuilder(200);
			sql.append("INSERT INTO ").append(dirtyTableName);
			// VALUES without a column list needs the table's columns to be ID, TABLENAME,
			// OPERATION in that order.
			sql.append(" VALUES(?,?,?)");

			pstmt = getConnection().prepareStatement(sql.toString());
			pstmt.setString(1, objectID);
			pstmt.setString(2, pTableName);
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

	private static boolean existsDirtyRecordAlready(final String dirtyTableName, final String objectID) {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			@SuppressWarnings("all")
			StringBuilder sql = new StringBuilder(200);
			sql.append("SELECT 1 FROM ").append(dirtyTableName);
			sql.append(" WHERE ID = ?");

			pstmt = getConnection().prepareStatement(sql.toString());
			pstmt.setString(1, objectID);

			rs = pstmt.executeQuery();
			// One matching row is enough; the result set is not read any further.
			if (rs.next()) {
				return true;
			}
		} catch (SQLException e1) {
			Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.SEVERE, e1.getMessage(), e1);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
}
