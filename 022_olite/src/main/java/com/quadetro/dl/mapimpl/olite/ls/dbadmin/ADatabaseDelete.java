/*
 * Deletes a database by id. It removes the database's dblist row, then drops its foreign keys,
 * views, triggers, procedures and tables through DeleteDatabaseObjectsHelper, and commits once at
 * the end. Any SQLException stops the sequence before the commit and is rethrown as DLException
 * with code 0.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseDelete;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

class ADatabaseDelete  implements IDatabaseDelete {
    
    private String m_sArisAdminSchema;

    ADatabaseDelete(String aArisAdminSchema) {
        m_sArisAdminSchema = aArisAdminSchema;
    }

    public void deleteDatabase(Connection conn, int dbid) throws DLException {
        deleteDatabaseDirectly(conn, dbid);
    }

    private void deleteDatabaseDirectly(Connection conn, int dbid) throws DLException {
        try {
            removeEntryFromDbList(conn, dbid);
            // Foreign key constraints are dropped before tables, so references between this
            // database's tables cannot block the table drops regardless of their order.
            DeleteDatabaseObjectsHelper.dropFKConstraints(conn, dbid, m_sArisAdminSchema);
            DeleteDatabaseObjectsHelper.dropViews(conn, dbid, m_sArisAdminSchema);
            DeleteDatabaseObjectsHelper.dropTriggers(conn, dbid, m_sArisAdminSchema);
            DeleteDatabaseObjectsHelper.dropProcedures(conn, dbid, m_sArisAdminSchema);
            DeleteDatabaseObjectsHelper.dropTables(conn, dbid, m_sArisAdminSchema);
            conn.commit();
        }
        catch (SQLException e) { throw new DLException(0, e.getMessage(), e); }        
    }

    private void removeEntryFromDbList(Connection conn, int dbid) throws SQLException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("DELETE FROM " + m_sArisAdminSchema + ".dblist WHERE DBID = ?");
            stmt.setInt(1, dbid);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    // A close failure is only printed, so it never replaces the outcome of the
                    // delete statement.
                    e.printStackTrace();
                }
            }
        }
    }

}
