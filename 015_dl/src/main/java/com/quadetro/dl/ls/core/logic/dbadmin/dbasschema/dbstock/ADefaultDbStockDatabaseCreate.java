/*
 * Provides the default steps for claiming an empty schema from the admin schema's db_stock table
 * and registering it in dblist, all on a connection the caller supplies. A name is first checked
 * against dblist, then a stock entry for the schema name is looked up; if none exists, a stored
 * procedure is called to create one, and the lookup is retried briefly before failing with error
 * 27. The claimed entry is removed from db_stock. Subclasses decide which SQL errors count as
 * privilege errors and may override the statements and connection hooks.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ADefaultDbStockDatabaseCreate
	implements IDatabaseCreate {

	
	private String m_sArisAdminSchema;

	protected ADefaultDbStockDatabaseCreate(String arisAdminSchema) {
		m_sArisAdminSchema = arisAdminSchema;
	}
	
	protected String getAdminSchema() {
		return m_sArisAdminSchema;
	}

	@Override
	public void checkNewArisDatabaseNotExists(Connection conn,
			String sArisDbName, String sArisDbSchemaName) throws DLException {
		PreparedStatement st = null;
		ResultSet rs = null;
		try {
			// The database name is compared case-insensitively by upper-casing both sides, while
			// the schema name must match exactly.
			st = conn.prepareStatement("SELECT DBID FROM " + m_sArisAdminSchema + ".dblist WHERE UPPER(dbname) = ? AND vschemaname = ?");
			st.setString(1, sArisDbName.toUpperCase());
			st.setString(2, sArisDbSchemaName);
			rs = st.executeQuery();
			if( rs.next() ) {
				// Thrown inside the try but not caught by the SQLException handler, so it reaches
				// the caller with code 18.
				throw new DLException(18, "creating ARIS database failed: '" + sArisDbName + "' already exists");
			}

		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			if( rs != null ) try {rs.close();} catch (SQLException e) {}
			if( st != null ) try {st.close();} catch (SQLException e) {}
		}
	}
	
	public int getEmptySchemaFromDbStock(Connection conn, String sArisDbSchemaName, int dbmsId) throws DLException {
		int iDBID = 0;
		
		try {
			// A DLException with code 27 counts as no entry and leaves iDBID at 0; any other code
			// is rethrown.
			iDBID = lookupDBIDForEmptySchema(conn, sArisDbSchemaName, dbmsId);
		} catch (DLException e) {
			// 27: no schema left in db_stock table
			if( e.getErrorCode() != 27 ) {
				throw e;
			}
		}
		
		if( iDBID == 0 ) {
			try {
				// A failed creation is only logged, and a privilege error not even that, because
				// the retried lookup below decides the outcome.
				createNewEmptySchema(conn, sArisDbSchemaName, dbmsId);
			} catch (SQLException e) {
				if( ! isPrivilegeError(e) ) {
					Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.WARNING, "could not create new database", e);
				}
			}
			
			// The limit is 60 milliseconds, so this usually makes two lookups, one at once and one
			// after the one-second sleep, and then throws error 27 if both found nothing.
			iDBID = lookupDBIDForEmptySchema(conn, sArisDbSchemaName, dbmsId, 60L);
		}
			
		// Removes the claimed entry so later lookups for this schema name no longer return it.
		deleteEntryFromDbStockTable(conn, iDBID);

		return iDBID;
		
	}

	private int lookupDBIDForEmptySchema(Connection conn,
			String sArisDbSchemaName, int dbmsId, long lMaxTimeMillies) throws DLException {
		
		long lStartTime = System.currentTimeMillis();
		boolean bFirstLookup = true;
		
		int iDBID;
		do {
			if( !bFirstLookup ) {
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					// ignore
				}
			} else {
				bFirstLookup = false;
			}
			
			iDBID = lookupDBIDForEmptySchema(conn, sArisDbSchemaName, dbmsId);
			
		} while( (System.currentTimeMillis() - lStartTime) <= lMaxTimeMillies && iDBID == 0);
		
		if( iDBID == 0 ) {
			throw new DLException(27, "no schema left in db_stock table", null);
		}
		
		return iDBID;
	}

	protected int lookupDBIDForEmptySchema(Connection conn,
			String sArisDbSchemaName, int dbmsId) throws DLException {
		PreparedStatement st = null;
		ResultSet rs = null;
		try {
			st = conn.prepareStatement("SELECT DBID FROM " +  m_sArisAdminSchema +".db_stock WHERE vschemaname = ?");
			st.setString(1, sArisDbSchemaName);
			rs = st.executeQuery();
			if( rs.next() ) {
				// Only the first matching row is used; no row is reported as 0 rather than as an
				// error.
				return rs.getInt(1);
			} else {
				return 0;
			}
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			if( rs != null ) try {rs.close();} catch (SQLException e) {}
			if( st != null ) try {st.close();} catch (SQLException e) {}
		}
	}

	protected abstract boolean isPrivilegeError(SQLException e);

	private void deleteEntryFromDbStockTable(Connection conn, int iDBId) throws DLException {
		PreparedStatement st = null;
		try {
			st = conn.prepareStatement("DELETE FROM " + m_sArisAdminSchema + ".db_stock where dbid = ?");
			st.setInt(1, iDBId);
			st.executeUpdate();

		} catch (SQLException e) {
			throw new DLException(e.getMessage(), e);
		} finally {
			if( st != null ) try {st.close();} catch (SQLException e) {}
		}
	}

	
	public void registerDatabaseToDblist(Connection conn, int newDbId, String sDbName, String sDbSchemaName, int dbmsId, DatabaseType databaseType) throws DLException {
		PreparedStatement st = null;
		try {
			st = conn.prepareStatement(getInsertIntoDbListStatement());
			st.setInt(1, newDbId);
			st.setString(2, sDbName);
			st.setString(3, sDbSchemaName);
			// Archived databases are stored with type "A", every other type with "B".
			st.setString(4, (databaseType == DatabaseType.ARCHIVED ? "A" : "B"));
			st.executeUpdate();
		} catch (SQLException e) {
			throw new DLException(e.getMessage(), e);
		} finally {
			if( st != null ) try {st.close();} catch (SQLException e) {}
		}
	}
	
	protected String getInsertIntoDbListStatement() {
		// The four placeholders must keep the order dbid, dbname, vschemaname, dbtype in which
		// registerDatabaseToDblist binds them.
		return "INSERT INTO "+getAdminSchema()+".dblist (dbid, dbname, vschemaname, dbtype) VALUES (?,?,?,?)";
	}

	protected void createNewEmptySchema(Connection conn,
			String sArisDbSchemaName, int dbmsId) throws SQLException, DLException {
		
		// The hooks bracket the procedure call; the reset runs in finally even when the call
		// fails.
		modifyAdminConnection(conn);
		CallableStatement callSt = null;
		try {
			
			callSt = conn.prepareCall(getCreateNewEmptySchemaStatement());
			callSt.setString(1, sArisDbSchemaName);
			callSt.executeUpdate();
			// Commits on the caller's connection, so any other work pending on it is committed as
			// well.
			conn.commit();
			
		} finally {
			if( callSt != null ) try {callSt.close();} catch (SQLException e) {};
			resetAdminConnection(conn);
		}
	}
	

	protected void modifyAdminConnection(Connection conn) throws SQLException {
	}

	protected void resetAdminConnection(Connection conn) throws SQLException {
	}
	
	
	protected String getCreateNewEmptySchemaStatement() {
		// JDBC escape syntax that calls the admin schema's new_db procedure with the schema name
		// as its only parameter.
		return "{ call " + m_sArisAdminSchema + ".new_db(?) }";
	}
	
	
}
