/*
 * Creates HSQLDB databases from a stock of empty, pre-built schemas and records them in the admin
 * tables. To make a fresh empty schema, it draws a new id from the dbcounter sequence, builds the
 * physical schema through ADatabaseInitializer, stores the id with the schema name and version in
 * db_stock, and commits. lookupDBIDForEmptySchema finds an id already held in db_stock, and
 * registerDatabaseToDblist records a named database in the admin schema's dblist. SQL failures are
 * wrapped in DLException, and statements and result sets are closed in finally blocks with close
 * errors ignored.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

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

/**
 * ARIS-Database creation for HSQLDB
 */
class ADatabaseCreate extends ADefaultDbStockDatabaseCreate {
  
  /**
   * System handle passed to the ADatabaseInitializer built in createNewEmptySchema.
   */
  private final IDLSystem m_system;
  
  ADatabaseCreate(IDLSystem system, String adminSchema) {
    super(adminSchema);
    m_system = system;
  }
  
  @Override
  protected boolean isPrivilegeError(SQLException e) {
    // Only SQL state 65000 counts as a privilege error; a null state or any other value yields
    // false.
    if (e.getSQLState() != null && e.getSQLState().equals("65000"))
      return true;
    else
      return false;
  }
  
  @Override
  protected void createNewEmptySchema(Connection con, String schemaName, int version) throws SQLException, DLException {
    // The id is drawn first because ADatabaseInitializer derives its table prefix from it; the
    // same id is then stored in db_stock so the created tables and the stock entry refer to one
    // database.
    int dbid = getNextDBID(con);
    ADatabaseInitializer dbInit = new ADatabaseInitializer(m_system, dbid);
    dbInit.createSchema(con, getSchema(schemaName, version));
    insertNewEmptySchemaInDbstockTable(con, dbid, getSchema(schemaName, version));
    // The commit is reached only after both the schema creation and the db_stock insert succeed;
    // an exception from either skips it.
    con.commit();
  }

  /**
   * Resolves the virtual schema by name and version through the shared ASchemaManager and turns a
   * missing schema into DLException with code 0.
   */
  private ISchema getSchema(String schemaName, int version) throws DLException {
    try {
      return ASchemaManager.theInstance().getSchema(schemaName, version);
    } catch (ASchemaNotFoundException e) {
      throw new DLException(0, "schema not found", e);
    }
  }
  
  /**
   * @return the next free DBID from the dbcounter sequence
   */
  private int getNextDBID(Connection con) throws DLException {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      // The sequence value is selected from the one-row DUAL table; each call advances the
      // sequence.
      stmt = con.prepareStatement("select next value for dbcounter from dual");
      rs = stmt.executeQuery();
      // An empty result is reported as DLException rather than falling back to a default id.
      if (!rs.next())
        throw new DLException(0, "Could not get next dbid.", null);
      else
        return rs.getInt(1); 
    }
    catch (SQLException e) {
      throw new DLException(0, "Could not get next dbid.", e);
    }
    finally {
      if (rs != null) try { rs.close(); } catch (SQLException ignore) {}
      if (stmt != null) try { stmt.close(); } catch (SQLException ignore) {}
    }
  }
  
  private void insertNewEmptySchemaInDbstockTable(Connection con, int dbid, ISchema schema) throws DLException {
    PreparedStatement stmt = null;
    try {
      // Placeholders are dbid, schema name and schema version, taken from the resolved ISchema
      // rather than the caller's arguments.
      stmt = con.prepareStatement("INSERT INTO db_stock(dbid,vschemaname,vschemaversion) VALUES (?,?,?)");

      stmt.setInt(1, dbid);
      stmt.setString(2, schema.getName());
      stmt.setInt(3, schema.getVersion());
      stmt.executeUpdate();
    }
    catch (SQLException e) {
      throw new DLException(0, "Could not insert db_stock entry.", e);
    }
    finally {
      if (stmt != null) try { stmt.close(); } catch (SQLException ignored) { }
    }
  }

  @Override
  public void registerDatabaseToDblist(Connection conn, int dbId, String dbName, String schemaName, int schemaVersion,
      DatabaseType dbType) throws DLException {
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(getInsertIntoDbListStatement());
      stmt.setInt(1, dbId);
      stmt.setString(2, dbName);
      stmt.setString(3, schemaName);
      stmt.setInt(4, schemaVersion);
      // Only ARCHIVED is stored as A; every other type, including null, is stored as B.
      stmt.setString(5, dbType == DatabaseType.ARCHIVED ? "A" : "B");
      stmt.executeUpdate();
    } catch (SQLException e) {
      // Wraps the failure using the SQL message as the DLException text.
      throw new DLException(e.getMessage(), e);
    } finally {
      if (stmt != null) try { stmt.close(); } catch (SQLException ignore) { }
    }
  }

  protected String getInsertIntoDbListStatement() {
    // The table is qualified with the admin schema, e.g. admin schema ADM gives INSERT INTO
    // ADM.dblist; the five placeholders are ordered to match the setters in
    // registerDatabaseToDblist.
    return "INSERT INTO " + getAdminSchema() + ".dblist (dbid, dbname, vschemaname, vschemaversion, dbtype) VALUES (?,?,?,?,?)";
  }

  /**
   * Look up the db id of an already existing empty schema for the given schema name and version identifier.
   * Returns 0 if there is no matching db id.
   */
  @Override
  protected int lookupDBIDForEmptySchema(Connection con, String schemaName, int version) throws DLException {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      stmt =
            con.prepareStatement("SELECT DBID FROM " + getAdminSchema() + ".db_stock " +
                                 "WHERE vschemaname = ? AND vschemaversion = ?");
      stmt.setString(1, schemaName);
      stmt.setInt(2, version);
      rs = stmt.executeQuery();
      // Only the first matching row is used, and 0 is the no-match result, so callers can tell a
      // miss from a hit only if real ids are never 0.
      if (rs.next())
        return rs.getInt(1);
      else
        return 0;
    }
    catch (SQLException e) {
      throw new DLException(0, e.getMessage(), e);
    }
    finally {
      if (rs != null) try { rs.close(); } catch (SQLException ignore) {};
      if (stmt != null) try { stmt.close(); } catch (SQLException ignore) {};
    }
  }
}
