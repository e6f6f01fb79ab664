/*
 * Creates and registers DB2 databases in the admin schema's bookkeeping tables. A new empty schema
 * takes its DBID from the dbcounter sequence, has its objects built by ADatabaseInitializer under
 * that DBID, is recorded in db_stock and is then committed. lookupDBIDForEmptySchema finds such a
 * stocked schema by name and version, and registerDatabaseToDblist adds the dblist entry. The
 * helper methods close their statements and result sets in finally blocks, ignoring close
 * failures, and rethrow SQL errors as DLException.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.ADefaultDbStockDatabaseCreate;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

class ADatabaseCreate extends ADefaultDbStockDatabaseCreate {
	private final IDLSystem m_system;
	private final Properties props;

	ADatabaseCreate(IDLSystem system, String sAdminSchema, Properties props) {
		super(sAdminSchema);
		m_system=system;
		this.props=props;
	}

	/**
	 * Only SQL state 65000 counts as a privilege error; a null state or any other state returns
	 * false.
	 */
	protected boolean isPrivilegeError(SQLException e) {
		if ((e.getSQLState()!=null) && (e.getSQLState().equals("65000"))) {
			return true;
		}else {
			return false;
		}
	}

	protected void createNewEmptySchema(Connection jdbcConnection, String sSchemaName, int nSchemaVersion)
			throws SQLException, DLException {
		// The DBID is fetched first because the initializer derives the table prefix from it. The
		// same value is then written to db_stock, so both refer to one database.
		int iNewDatabaseDBID = getNextDBID(jdbcConnection);

		ADatabaseInitializer table = new ADatabaseInitializer(m_system, iNewDatabaseDBID,props);
		table.createSchema(jdbcConnection, getSchema(sSchemaName, nSchemaVersion));

		insertNewEmptySchemaInDbstockTable(jdbcConnection, iNewDatabaseDBID, getSchema(sSchemaName, nSchemaVersion));
		// The commit is reached only after both schema creation and the db_stock insert succeed;
		// an exception in either skips it.
		jdbcConnection.commit();
	}

	/**
	 * Resolves the schema definition by name and version and turns the checked not-found exception
	 * into a DLException.
	 */
	private ISchema getSchema(String sSchemaName, int nSchemaVersion) throws DLException {
		try {
			return ASchemaManager.theInstance().getSchema(sSchemaName, nSchemaVersion);
		} catch (ASchemaNotFoundException e) {
			throw new DLException(0, "schema not found",e);
		}
	}

	private int getNextDBID(Connection jdbcConnection) throws DLException {

		// Get the next dbid from the database
		PreparedStatement	sqlDBID = null;
		ResultSet			rsDBID 	 = null;

		try {
			// NEXTVAL FOR reads the next value of the admin schema's dbcounter sequence, so each
			// call yields a new DBID.
			sqlDBID = jdbcConnection.prepareStatement("VALUES(NEXTVAL FOR " + getAdminSchema() + ".dbcounter)");
			rsDBID = sqlDBID.executeQuery();
			if ( rsDBID.next() ) return rsDBID.getInt(1);
			// An empty result throws here instead of returning a default DBID.
			throw new DLException(0, "Could not get next dbid.",null);

		} catch (SQLException e) {
			throw new DLException(0, "Could not get next dbid.", e);

		} finally {

			// Close
			try {
				if ( rsDBID != null 	) 	rsDBID.close();
			} catch (SQLException e) {}
			try {
				if ( sqlDBID != null 	)	sqlDBID.close();
			} catch (SQLException e) {}
		}
	}

	private void insertNewEmptySchemaInDbstockTable(Connection jdbcConnection, int iDBID, ISchema dbstock_schema) throws DLException {
		// Insert a new entry in db_stock table
		PreparedStatement sqlDBstockTableInsert = null;

		try {
			// Insert a new entry in db_stock table
			sqlDBstockTableInsert = jdbcConnection.prepareStatement("INSERT INTO " + getAdminSchema() + ".db_stock(dbid,vschemaname,vschemaversion) VALUES (?,?,?)");

			// Name and version are taken from the resolved ISchema rather than from the caller's
			// raw arguments.
			sqlDBstockTableInsert.setInt(1, iDBID);
			sqlDBstockTableInsert.setString(2, dbstock_schema.getName());
			sqlDBstockTableInsert.setInt(3, dbstock_schema.getVersion());
			sqlDBstockTableInsert.executeUpdate();

		} catch (SQLException e) {
			throw new DLException(0, "Could not insert db_stock entry.", e);

		} finally {

			// Close
			try {
				if ( sqlDBstockTableInsert != null 	)	sqlDBstockTableInsert.close();
			} catch (SQLException e) {}
		}
	}

	/** Helper: Insert the given database data into the dblist table of the admin schema.
	 * @throws DLException
	 */
	public void registerDatabaseToDblist(
		Connection jdbcConnection,
		int		   iDBID,
		String	   sDBName,
		String	   sSchema,
		int		   nVersion,
		DatabaseType dbtype) throws DLException {

		// Insert a new entry in dblist table
		PreparedStatement sqlDBstockTableInsert = null;

		try {

			sqlDBstockTableInsert = jdbcConnection.prepareStatement(getInsertIntoDbListStatement());

			sqlDBstockTableInsert.setInt   (1, iDBID);
			sqlDBstockTableInsert.setString(2, sDBName);
			sqlDBstockTableInsert.setString(3, sSchema);
			sqlDBstockTableInsert.setInt   (4, nVersion);
			// ARCHIVED is stored as "A" and every other type, including null, as "B"; the dblist
			// row reader maps "A" back to ARCHIVED.
			sqlDBstockTableInsert.setString(5, (dbtype == DatabaseType.ARCHIVED )? "A" : "B");
			sqlDBstockTableInsert.executeUpdate();

		} catch (SQLException e) {
			// Unlike the other helpers, this uses the message-and-cause constructor, and it leaves
			// committing to the caller.
			throw new DLException(e.getMessage(), e);

		} finally {

			// Close
			try {
				if ( sqlDBstockTableInsert != null 	)	sqlDBstockTableInsert.close();
			} catch (SQLException e) {}
		}
	}

	/**
	 * registerDatabaseToDblist binds the five placeholders in this column order, so an override
	 * must keep the same order.
	 */
	protected String getInsertIntoDbListStatement() {
		return "INSERT INTO " + getAdminSchema() + ".dblist (dbid, dbname, vschemaname, vschemaversion, dbtype) VALUES (?,?,?,?,?)";
	}

	/**
	 * Returns the DBID of the first db_stock row matching name and version, or 0 when there is
	 * none, which tells the caller to create a new schema. If several rows match, the database
	 * decides which comes first.
	 */
	protected int lookupDBIDForEmptySchema(Connection jdbcConnection, String sSchemaName, int nSchemaVersion) throws DLException {
		// Lookup for existing empty schema
		PreparedStatement sqlDBstockTableLookup = null;
		ResultSet rsDBstockLookup = null;

		try {

			// Lookup for entry in db_stock table of the admin schema
			sqlDBstockTableLookup = jdbcConnection.prepareStatement("SELECT DBID FROM " + getAdminSchema() + ".db_stock WHERE vschemaname = ? AND vschemaversion = ?");
			sqlDBstockTableLookup.setString(1, sSchemaName);
			sqlDBstockTableLookup.setInt   (2, nSchemaVersion);
			rsDBstockLookup = sqlDBstockTableLookup.executeQuery();

			// Return existing dbid or 0 as result
			if ( rsDBstockLookup.next() ) return rsDBstockLookup.getInt(1); // => use existing
			else				   return 0; 		// => create new

		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);

		} finally {

			// Close
			try {
				if ( rsDBstockLookup != null 	) 	rsDBstockLookup.close();
			} catch (SQLException e) { }

			try {
				if ( sqlDBstockTableLookup != null 	)	sqlDBstockTableLookup.close();
			} catch (SQLException e) { }
		}
	}
}
