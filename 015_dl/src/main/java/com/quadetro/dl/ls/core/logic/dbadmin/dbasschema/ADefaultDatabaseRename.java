package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import com.quadetro.dl.DLException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Generic implementation for the {@link IDatabaseRename} interface. This implementation uses a
 * SQL UPDATE statement to set the new database name in dblist.
 */
public abstract class ADefaultDatabaseRename implements IDatabaseRename {

	public void renameDatabase(final Connection connection, int nDbID,
			final String sNewName) throws DLException {
		PreparedStatement pstm = null;
		try {
			// Parameter order is new name first, database id second, and an overridden statement
			// must keep it.
			pstm = connection.prepareStatement(getStatement());
			pstm.setString(1, sNewName);
			pstm.setInt(2, nDbID);
			pstm.executeUpdate();
			// Commits on the passed connection before the lease is returned.
			connection.commit();
		} catch (SQLException exc) {
			// The subclass decides which SQL errors become DLException. If it returns normally,
			// this method returns without an error.
			checkErrorCode(exc, sNewName);
		} finally {
			if (null != pstm) {
				try {
					pstm.close();
				} catch (SQLException exc) {
					exc.printStackTrace();
				}
			}
		}
	}

	protected String getStatement() {
		return "UPDATE dblist SET dbname = ? WHERE dbid = ?";
	}

	protected abstract void checkErrorCode(SQLException exc, final String sNewName)
			throws DLException;
}
