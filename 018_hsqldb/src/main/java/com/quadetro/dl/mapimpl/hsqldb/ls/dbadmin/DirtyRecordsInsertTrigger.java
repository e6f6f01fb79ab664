/*
 * Adds a C entry to the DIRTY_RECORDS table of the inserted row's database, with the row's column
 * 0 as ID and the name from extractPTableName as table name. An SQLException is logged, not
 * thrown, so the insert still succeeds.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DirtyRecordsInsertTrigger extends BaseTrigger {

	public void fire(int type, String aTrigName, final String tableName, final Object[] oldRow, final Object[] newRow) {
		PreparedStatement pstmt = null;
		try {
			pstmt = getConnection().prepareStatement("INSERT INTO aris." + DatabasePrefix.getPrefix(extractDBID(tableName)) + "DIRTY_RECORDS (ID,TABLENAME,OPERATION) VALUES(?, ?, ?)");
			// Expects the first column of every triggered table to hold a String ID; the cast
			// fails on any other type.
			pstmt.setString(1, (String) newRow[0]);
			pstmt.setString(2, extractPTableName(tableName));
			pstmt.setString(3, "C");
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
