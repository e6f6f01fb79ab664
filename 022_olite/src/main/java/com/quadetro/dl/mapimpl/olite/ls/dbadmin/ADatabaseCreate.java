/*
 * Creates empty databases on the admin side. createNewEmptySchema draws a new id from the
 * dbcounter sequence, builds the schema objects through ADatabaseInitializer using that id,
 * records the id with schema name and version in db_stock, then commits. registerDatabaseToDblist
 * writes a dblist row, and lookupDBIDForEmptySchema finds a stocked id for a schema name and
 * version. SQL failures surface as DLException, while errors from closing statements and result
 * sets are ignored.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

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

class ADatabaseCreate extends ADefaultDbStockDatabaseCreate {

    private final IDLSystem m_system;

    ADatabaseCreate(IDLSystem system, String aArisAdminSchema) {
        super(aArisAdminSchema);
        m_system = system;
    }

    protected boolean isPrivilegeError(SQLException ex) {
        // Only SQLState "65000" counts as a privilege error; a null state returns false.
        if (ex.getSQLState() != null && ex.getSQLState().equals("65000"))
            return true;
        return false;
    }

    protected void createNewEmptySchema(Connection conn, String schemaName, int schemaVersion) throws SQLException, DLException {

        // The id must be drawn first because ADatabaseInitializer derives the table prefix from it
        // via DatabasePrefix.getPrefix.
        int newDbid = getNextDBID(conn);
        new ADatabaseInitializer(m_system, newDbid).createSchema(conn, getSchema(schemaName, schemaVersion));
        insertNewEmptySchemaInDbstockTable(conn, newDbid, getSchema(schemaName, schemaVersion));
        // Commit is reached only after the db_stock insert succeeds; if the insert throws
        // DLException, this commit is skipped.
        conn.commit();
    }

    private ISchema getSchema(String schemaName, int schemaVersion) throws DLException {
        try {
            return ASchemaManager.theInstance().getSchema(schemaName, schemaVersion);
        } catch (ASchemaNotFoundException e) {
            // A missing schema or version is reported as DLException with code 0, keeping the
            // cause.
            throw new DLException(0, "schema not found", e);
        }
    }

    private int getNextDBID(Connection conn) throws DLException {
        int dbid;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // The one-row query against dual advances the sequence. An empty result or any
            // SQLException becomes DLException, and both resources are closed in finally either
            // way.
            stmt = conn.prepareStatement("select dbcounter.nextval from dual");
            rs = stmt.executeQuery();
            if (!rs.next())
                throw new DLException(0, "Could not get next dbid.", null);
            dbid = rs.getInt(1);
        } catch (SQLException e) {
            throw new DLException(0, "Could not get next dbid.", e);
        } finally {
            if (rs != null)
                try {
                    rs.close();
                } catch (SQLException e) {/* ignore */
                }
            if (stmt != null)
                try {
                    stmt.close();
                } catch (SQLException e) {/* ignore */
                }
        }
        return dbid;
    }

    private void insertNewEmptySchemaInDbstockTable(Connection conn, int dbid, ISchema schema) throws DLException {

        PreparedStatement pstmt = null;
        try {
            // Parameters are bound in column order: id, schema name, then the schema's own version
            // rather than the requested one.
            pstmt = conn.prepareStatement("INSERT INTO db_stock(dbid,vschemaname,vschemaversion) VALUES (?,?,?)");
            pstmt.setInt(1, dbid);
            pstmt.setString(2, schema.getName());
            pstmt.setInt(3, schema.getVersion());
            pstmt.executeUpdate();

        } catch (SQLException e) {
            throw new DLException(0, "Could not insert db_stock entry.", e);
        } finally {
            if (pstmt != null)
                try {
                    pstmt.close();
                } catch (SQLException e) {/* ignore */
                }
        } // finally
    }

    public void registerDatabaseToDblist(Connection conn, int dbid, String dbName, String schemaName, int schemaVersion, DatabaseType type)
            throws DLException {

        PreparedStatement statement = null;

        try {
            statement = conn.prepareStatement(getInsertIntoDbListStatement());
            statement.setInt(1, dbid);
            statement.setString(2, dbName);
            statement.setString(3, schemaName);
            statement.setInt(4, schemaVersion);
            // ARCHIVED is stored as "A" and every other type as "B"; the factory's row reader maps
            // "A" back to ARCHIVED.
            statement.setString(5, type == DatabaseType.ARCHIVED ? "A" : "B");
            statement.executeUpdate();
        } catch (SQLException e) {
            // Unlike the other methods here, the DLException is built from the message and cause
            // only, with no code.
            throw new DLException(e.getMessage(), e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    // ignore
                }
            }
        }
    }

    protected String getInsertIntoDbListStatement() {
        // The column order matches parameter indexes 1 to 5 bound in registerDatabaseToDblist.
        return "INSERT INTO " + getAdminSchema() + ".dblist (dbid, dbname, vschemaname, vschemaversion, dbtype) VALUES (?,?,?,?,?)";
    }

    protected int lookupDBIDForEmptySchema(Connection conn, String schemaName, int schemaVersion) throws DLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = conn.prepareStatement("SELECT DBID FROM " + getAdminSchema() + ".db_stock WHERE vschemaname = ? AND vschemaversion = ?");
            stmt.setString(1, schemaName);
            stmt.setInt(2, schemaVersion);
            rs = stmt.executeQuery();
            // Returns the dbid of the first matching row; 0 stands for no stocked database with
            // that name and version.
            if (rs.next())
                return rs.getInt(1);
            return 0;
        } catch (SQLException e) {
            throw new DLException(0, e.getMessage(), e);
        } finally {
            if (rs != null)
                try {
                    rs.close();
                } catch (SQLException e) {/* ignore */
                }
            if (stmt != null)
                try {
                    stmt.close();
                } catch (SQLException e) {/* ignore */
                }
        }
    }

}
