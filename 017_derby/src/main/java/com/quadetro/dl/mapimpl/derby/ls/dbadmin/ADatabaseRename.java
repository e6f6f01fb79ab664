/*
 * Renames a database by setting dbname in table dblist for the row with the given dbid and
 * committing. Any SQLException becomes a DLException: error code 548 is reported as the new name
 * already existing, and any other code passes the driver message through.
 */
package com.quadetro.dl.mapimpl.derby.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseRename;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

class ADatabaseRename implements IDatabaseRename {

	private String m_sStmt;

	public ADatabaseRename() {
		m_sStmt = "UPDATE dblist SET dbname = ? WHERE dbid = ?";
	}

	/*
	 * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseRename#renameDatabase(java.sql.Connection, int, java.lang.String)
	 */
	public void renameDatabase(Connection conn, int dbid, String sNewDbName) throws DLException {
		PreparedStatement pstmt = null;
		try {
			// If no row has this dbid the update changes nothing and still commits without error.
			pstmt = conn.prepareStatement(m_sStmt);
			pstmt.setString(1, sNewDbName);
			pstmt.setInt(2, dbid);
			pstmt.executeUpdate();
			conn.commit();
		} catch (SQLException e) {
			checkErrorCode(e, sNewDbName);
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

	private void checkErrorCode(SQLException e, String sNewDbName) throws DLException {
		// Either way a DLException is thrown; the statement is still closed by the caller's
		// finally block.
		if (wasUniqueIndexViolation(e.getErrorCode()))
			throw new DLException("renaming ARIS database failed: '" + sNewDbName + "' already exists");
		throw new DLException(e.getMessage());
	}
	private boolean wasUniqueIndexViolation(int iCode) {
		return iCode == 548;
	}
}
