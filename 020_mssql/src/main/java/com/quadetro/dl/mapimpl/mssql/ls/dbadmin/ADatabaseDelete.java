/*
 * Deletes one database. It first checks that the id is listed in the admin dblist table, then,
 * under READ UNCOMMITTED, deletes the dblist row and calls the drop_schema procedure in one
 * transaction. deleteDatabase is synchronized, so deletes through one instance run one at a time.
 * SQL errors from the transactional part go to checkErrorCode, which turns some vendor codes into
 * warnings and others into DLException.
 */
package com.quadetro.dl.mapimpl.mssql.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseDelete;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Logger;

class ADatabaseDelete implements IDatabaseDelete {

	/** Namensschema der ARIS-Admintabellen */
	private final String m_sArisAdminSchema;

	/**
	 * CTOR
	 * 
	 * @param sArisAdminSchema
	 *          Namensschema der ARIS-Admintabellen
	 */
	ADatabaseDelete(String sArisAdminSchema) {
		m_sArisAdminSchema = sArisAdminSchema;
	}

	public synchronized void deleteDatabase(Connection con_adm, int dbid) throws DLException {
		// The existence check runs before the isolation switch, at whatever level the connection
		// already has.
		if (!existsDatabase(con_adm, dbid)) {
			throw new DLException("database not found");
		}

		try {
			try {
				modifyAdminConnection(con_adm);

				// The row removal and the drop share the transaction committed below, so if the
				// drop fails, the rollback in the finally block leaves the dblist row in place.
				removeEntryFromDbList(con_adm, dbid);
				dropDatabase(con_adm, dbid);

				con_adm.commit();
			} finally {
				// This runs on failure too. Uncommitted work is rolled back first, so the reset's
				// commit cannot make a partial delete permanent.
				try {
					con_adm.rollback();
				} finally {
					resetAdminConnection(con_adm);
				}
			}
		} catch (SQLException e) {
			// SQLExceptions from the rollback or the reset also end up here, not only those from
			// the delete itself.
			checkErrorCode(e, dbid);
		}
	}

	private boolean existsDatabase(Connection con_adm, int dbid) throws DLException {
		// For schema aris71adm this gives SELECT dbid FROM aris71adm.dblist where dbid = ?.
		String select = new StringBuffer(80).append("SELECT dbid FROM ").append(m_sArisAdminSchema).append(".dblist where dbid = ?").toString();
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			stm = con_adm.prepareStatement(select);
			stm.setInt(1, dbid);
			rs = stm.executeQuery();
			// True when at least one row matches; the id is not otherwise checked.
			return rs.next();
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if (stm != null) {
				try {
					stm.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void dropDatabase(Connection con_adm, int dbid) throws DLException {
		CallableStatement cstm = null;
		try {
			// Unlike the other statements here, this call uses the schema passed at construction
			// as the procedure owner.
			cstm = con_adm.prepareCall("{CALL " + m_sArisAdminSchema + ".drop_schema(?)}");
			cstm.setInt(1, dbid);
			cstm.executeUpdate();
		} catch (SQLException sqlEx) {
			throw new DLException(0, sqlEx.getMessage(), sqlEx);
		} finally {
			if (cstm != null) {
				try {
					cstm.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void removeEntryFromDbList(Connection con_adm, int dbid) throws SQLException {
		String delete = new StringBuffer(80).append("DELETE FROM ").append(m_sArisAdminSchema).append(".dblist WHERE dbid = ?").toString();

		PreparedStatement stm = null;
		try {
			stm = con_adm.prepareStatement(delete);
			stm.setInt(1, dbid);
			stm.execute();
		} finally {
			if (stm != null) {
				try {
					stm.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Codes 1940 and 1031 only log a warning, so deleteDatabase returns normally. Code 20102
	 * reports the missing id. Any other code rethrows the driver message without the cause.
	 */
	private void checkErrorCode(SQLException sqlEx, int dbid) throws DLException {
		if (wasCannotDropUserWithConnections(sqlEx.getErrorCode())) {
			Logger.getLogger("com.quadetro.dl.Output").warning("dropping DB2 user A71_" + dbid + " failed");
		} else if (wasCannotDropUserInsufficientPrivileges(sqlEx.getErrorCode())) {
			Logger.getLogger("com.quadetro.dl.Output").warning("dropping DB2 user A71_" + dbid + " failed: no privilege");
		} else if (wasDbNotExists(sqlEx.getErrorCode())) {
			throw new DLException("deleting ARIS database failed: dbid=" + dbid + " doesn't exist");
		} else {
			throw new DLException(sqlEx.getMessage());
		}
	}

	private boolean wasCannotDropUserInsufficientPrivileges(int errorCode) {
		return errorCode == 1031;
	}

	private boolean wasDbNotExists(int errorCode) {
		return (errorCode == 20102);
	}

	private boolean wasCannotDropUserWithConnections(int errorCode) {
		return errorCode == 1940;
	}

	/**
	 * The commit closes any open transaction before READ UNCOMMITTED is set for the delete that
	 * follows.
	 */
	private void modifyAdminConnection(Connection con_adm) throws SQLException {
		con_adm.commit();

		Statement stm = con_adm.createStatement();
		try {
			stm.execute("SET TRANSACTION ISOLATION LEVEL READ UNCOMMITTED");
		} finally {
			stm.close();
		}
	}

	private void resetAdminConnection(Connection con_adm) throws SQLException {
		con_adm.commit();

		Statement stm = con_adm.createStatement();
		try {
			stm.execute("SET TRANSACTION ISOLATION LEVEL SNAPSHOT");
		} finally {
			stm.close();
		}
	}

}
