/*
 * Creates and registers PostgreSQL databases for a shared base class that drives the steps. A new
 * empty database draws its id from the admin schema's dbcounter sequence. ADatabaseInitializer
 * then builds its objects under the prefix derived from that id, and the database is recorded in
 * db_stock as a ready stock entry. lookupDBIDForEmptySchema reads db_stock back by schema name and
 * version, and registerDatabaseToDblist adds a row to dblist. Every statement names its tables
 * through the admin schema passed to the constructor.
 */
package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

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
 * PostgreSQL: implementation of database create
 */
class ADatabaseCreate
        extends ADefaultDbStockDatabaseCreate {

    /**
     * System handle given to each ADatabaseInitializer built here.
     */
    private final IDLSystem m_system;

    ADatabaseCreate(final IDLSystem system, final String sAdminSchema) {
        super(sAdminSchema);
        m_system = system;
    }

    @Override
    protected boolean isPrivilegeError(final SQLException exc) {
        // Only SQL state 65000 counts as a privilege error; a null state or any other state
        // returns false, and the vendor error code is not consulted.
        if (exc.getSQLState() != null && exc.getSQLState().equals("65000")) {
            return true;
        }
        return false;
    }

    @Override
    protected void createNewEmptySchema(final Connection conn, final String sSchemaName, final int iSchemaVersion)
            throws SQLException, DLException {
        // The id is drawn first because the initializer derives the object prefix from it, and the
        // db_stock row must carry the same id.
        int dbid = getNextDBID(conn);

        final ADatabaseInitializer dbinit = new ADatabaseInitializer(m_system, dbid);
        // A schema name and version unknown to ASchemaManager end here in DLException, after a
        // sequence value has already been drawn.
        dbinit.createSchema(conn, getSchema(sSchemaName, iSchemaVersion));

        // The stock row is written only after all objects are created, so a failure during
        // creation never reaches this insert.
        insertNewEmptySchemaInDbstockTable(conn, dbid, getSchema(sSchemaName, iSchemaVersion));

        // One commit covers the created objects and the db_stock row; if an earlier step throws,
        // this commit is not reached.
        conn.commit();
    }

    /**
     * Resolves the schema definition through the ASchemaManager singleton and turns a missing name
     * and version pair into DLException with code 0.
     */
    private ISchema getSchema(final String sSchemaName, final int iSchemaVersion) throws DLException {
        try {
            return ASchemaManager.theInstance().getSchema(sSchemaName, iSchemaVersion);
        } catch (ASchemaNotFoundException exc) {
            throw new DLException(0, "schema not found", exc);
        }
    }

    /**
     * Draws the next value of the admin schema's sequence "dbcounter", whose name is passed as a
     * bind parameter. An empty result or an SQL error ends in DLException. Errors while closing are
     * ignored.
     */
    private int getNextDBID(Connection con) throws DLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.prepareStatement("select nextval(?)");
            // With an admin schema named adm the bound text is adm.dbcounter, which nextval
            // resolves as a schema-qualified sequence name.
            stmt.setString(1, getAdminSchema() + ".dbcounter");
            rs = stmt.executeQuery();
            if (!rs.next()) {
                throw new DLException(0, "Could not get next dbid.", null);
            }
            return rs.getInt(1);
        } catch (SQLException e) {
            throw new DLException(0, "Could not get next dbid.", e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    // empty
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    // empty
                }
            }
        }
    }

    private void insertNewEmptySchemaInDbstockTable(final Connection conn, final int dbid, final ISchema schema)
            throws DLException {
        PreparedStatement stmt = null;
        try {
            // The admin schema is concatenated into the SQL text rather than bound, because JDBC
            // parameters cannot stand for table names.
            stmt = conn.prepareStatement("INSERT INTO " + getAdminSchema()
                    + ".db_stock(dbid,vschemaname,vschemaversion) VALUES (?,?,?)");
            stmt.setInt(1, dbid);
            stmt.setString(2, schema.getName());
            // Name and version come from the resolved ISchema, not from the caller's raw
            // arguments.
            stmt.setInt(3, schema.getVersion());
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw new DLException(0, "Could not insert db_stock entry.", e);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    // empty
                }
            }
        }
    }

    @Override
    public void registerDatabaseToDblist(final Connection conn,
                                         final int nDBID,
                                         final String sDBName,
                                         final String sSchemaName,
                                         final int nVersion,
                                         final DatabaseType etype)
            throws DLException {
        PreparedStatement ps = null;
        try {
            // The setters below must follow the placeholder order of getInsertIntoDbListStatement.
            ps = conn.prepareStatement(getInsertIntoDbListStatement());
            ps.setInt(1, nDBID);
            ps.setString(2, sDBName);
            ps.setString(3, sSchemaName);
            ps.setInt(4, nVersion);
            // ARCHIVED is stored as A; every other type, null included, is stored as B.
            ps.setString(5, etype == DatabaseType.ARCHIVED ? "A" : "B");
            ps.executeUpdate();
        } catch (SQLException e) {
            // No commit is issued here, unlike createNewEmptySchema.
            throw new DLException(e.getMessage(), e);
        } finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    //ignore
                }
            }
        }
    }

    /**
     * Protected so that a subclass can change the dblist insert; any replacement must keep five
     * placeholders in the order dbid, dbname, vschemaname, vschemaversion, dbtype.
     */
    protected String getInsertIntoDbListStatement() {
        return "INSERT INTO " + getAdminSchema() + ".dblist (dbid, dbname, vschemaname, vschemaversion, dbtype) VALUES (?,?,?,?,?)";
    }

    @Override
    protected int lookupDBIDForEmptySchema(final Connection conn,
                                           final String sSchemaName,
                                           final int iSchemaVersion)
            throws DLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = conn.prepareStatement("SELECT DBID FROM " + getAdminSchema()
                    + ".db_stock WHERE vschemaname = ? AND vschemaversion = ?");
            ps.setString(1, sSchemaName);
            ps.setInt(2, iSchemaVersion);
            rs = ps.executeQuery();
            // Only the first row is read, and the query has no ORDER BY, so when several stock
            // databases exist for one schema version the database decides which id is returned.
            if (rs.next()) {
                return rs.getInt(1);
            }
            return 0; // no empty db available
        } catch (SQLException exc) {
            throw new DLException(0, exc.getMessage(), exc);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    // empty
                }
            }
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    // empty
                }
            }
        }
    }

}
