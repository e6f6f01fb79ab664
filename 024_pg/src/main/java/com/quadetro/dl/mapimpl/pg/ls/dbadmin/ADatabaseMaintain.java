/*
 * Maintains one database by running VACUUM ANALYZE on each of its base tables. maintainDatabase
 * commits any open transaction and switches the connection to autocommit. It then lists the tables
 * in the admin schema whose names start with the database prefix and vacuums them one at a time.
 * Once autocommit is on, it is set back to off even when a table fails.
 */
package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseMaintain;
import com.quadetro.dl.mapimpl.pg.DatabasePrefix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class ADatabaseMaintain
        implements IDatabaseMaintain {

    /**
     * Admin schema that holds the tables to vacuum.
     */
    private String m_sArisAdminSchema;

    ADatabaseMaintain(final String sArisAdminSchema) {
        m_sArisAdminSchema = sArisAdminSchema;
    }

    @Override
    public void maintainDatabase(final Connection con, final int nDbId) throws DLException {
        // PostgreSQL refuses VACUUM inside a transaction block, so autocommit must be on before
        // the first table is processed.
        turnAutoCommitOn(con);
        try {
            analyzeTables(con, nDbId);
        } finally {
            // Sets autocommit to false whatever mode the connection had before the call.
            turnAutoCommitOff(con);
        }
    }

    private void turnAutoCommitOn(final Connection con) throws DLException {
        try {
            con.commit();
            con.setAutoCommit(true);
        } catch (SQLException exc) {
            throw new DLException(0, "Cannot turn autocommit on", exc);
        }
    }

    private void turnAutoCommitOff(final Connection con) throws DLException {
        try {
            con.setAutoCommit(false);
        } catch (SQLException exc) {
            throw new DLException(0, "Cannot turn autocommit off", exc);
        }
    }

    private void analyzeTables(final Connection con, final int dbid) throws DLException {
        Statement stmt = null;
        // The first failing table stops the loop with DLException, so later tables are not
        // vacuumed; earlier ones stay vacuumed because each statement commits on its own.
        for (String sTableName : getTables(con, dbid)) {
            try {
                stmt = con.createStatement();
                stmt.executeUpdate("VACUUM ANALYZE " + sTableName);
            } catch (SQLException e) {
                throw new DLException(0, "Could not analyze table " + sTableName, e);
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
    }

    private List<String> getTables(final Connection con, final int dbid) throws DLException {
        List<String> rv = new ArrayList<String>(100);
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // Filters on catalog dl, the admin schema, names beginning with the database prefix
            // and type BASE TABLE, which leaves views out.
            stmt = con.prepareStatement("select table_name from information_schema.tables " +
                    "where table_catalog='dl' and table_schema = ? and table_name like ? " +
                    "and table_type = 'BASE TABLE'");
            stmt.setString(1, m_sArisAdminSchema);
            // The pattern is the prefix followed by %, so a prefix abc gives abc% and matches
            // every name starting with abc.
            stmt.setString(2, DatabasePrefix.getPrefix(dbid) + "%");
            rs = stmt.executeQuery();
            while (rs.next()) {
                rv.add(rs.getString(1));
            }
            // When no table matches, an empty list is returned and maintenance does nothing.
            return rv;
        } catch (SQLException e) {
            throw new DLException(0, "Could not list tables ", e);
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
}
