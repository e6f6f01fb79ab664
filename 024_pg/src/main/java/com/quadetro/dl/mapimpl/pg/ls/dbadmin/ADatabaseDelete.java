/*
 * Deletes one database by id. Its dblist row is removed first, then the helper drops the
 * database's foreign keys, views, triggers, functions and tables within the admin schema. A single
 * commit at the end makes the removal final. Any SQLException along the way becomes DLException
 * with code 0 and skips that commit.
 */
package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseDelete;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

class ADatabaseDelete
        implements IDatabaseDelete {

    /**
     * Admin schema that holds dblist and is passed to every drop helper.
     */
    private String m_sArisAdminSchema;

    ADatabaseDelete(String sArisAdminSchema) {
        m_sArisAdminSchema = sArisAdminSchema;
    }

    @Override
    public void deleteDatabase(Connection conn, int dbid) throws DLException {
        deleteDatabaseDirectly(conn, dbid);
    }

    private void deleteDatabaseDirectly(Connection conn, int dbid) throws DLException {
        try {
            // The dblist delete runs in the same transaction as the drops. Those drops handle
            // foreign keys and views before tables, and triggers before functions, so that
            // dependent objects do not block each drop.
            removeEntryFromDbList(conn, dbid);

            //DROP foreign key constraints
            DeleteDatabaseObjectsHelper.dropFKConstraints(conn, dbid, m_sArisAdminSchema);

            //DROP views
            DeleteDatabaseObjectsHelper.dropViews(conn, dbid, m_sArisAdminSchema);

            //drop triggers
            DeleteDatabaseObjectsHelper.dropTriggers(conn, dbid, m_sArisAdminSchema);

            //drop functions
            DeleteDatabaseObjectsHelper.dropFunctions(conn, dbid, m_sArisAdminSchema);

            //DROP tables
            DeleteDatabaseObjectsHelper.dropTables(conn, dbid, m_sArisAdminSchema);

            // Nothing is committed before this line, so a failure in any drop also leaves the
            // dblist delete uncommitted.
            conn.commit();
        } catch (SQLException exc) {
            throw new DLException(0, exc.getMessage(), exc);
        }
    }

    private void removeEntryFromDbList(final Connection connection, final int dbid) throws SQLException {
        PreparedStatement stmt = null;
        try {
            stmt = connection.prepareStatement("DELETE FROM " + m_sArisAdminSchema + ".dblist WHERE DBID = ?");
            stmt.setInt(1, dbid);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException ignore) {
                    ignore.printStackTrace();
                }
            }
        }
    }
}
