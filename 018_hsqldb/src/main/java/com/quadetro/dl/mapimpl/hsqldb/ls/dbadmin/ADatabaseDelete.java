/*
 * Deletes a database by id: it removes the database's dblist row in the admin schema, then drops
 * its foreign keys, views, triggers, functions and tables through DeleteDatabaseObjectsHelper, and
 * commits once at the end. Any SQLException along the way becomes DLException code 0 and the
 * commit is skipped.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseDelete;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Service to delete the hsqldb artefacts for a given database id.
 */
class ADatabaseDelete implements IDatabaseDelete {
  /**
   * Admin schema name used to qualify dblist and passed to each drop helper.
   */
  private String m_sArisAdminSchema;

  ADatabaseDelete(String arisAdminSchema) {
    m_sArisAdminSchema = arisAdminSchema;
  }

  /**
   * Deletes the ARIS-Database for the given database id. 
   */
  @Override
  public void deleteDatabase(Connection con, int dbid) throws DLException {
    deleteDatabaseDirectly(con, dbid);
  }

  private void deleteDatabaseDirectly(Connection con, int dbid) throws DLException {
    try {
      removeEntryFromDbList(con, dbid);
      // Order matters: constraints, views, triggers and functions that depend on the tables are
      // removed before the tables themselves.
      DeleteDatabaseObjectsHelper.dropFKConstraints(con, dbid, m_sArisAdminSchema);
      DeleteDatabaseObjectsHelper.dropViews        (con, dbid, m_sArisAdminSchema);
      DeleteDatabaseObjectsHelper.dropTriggers     (con, dbid, m_sArisAdminSchema);
      DeleteDatabaseObjectsHelper.dropFunctions    (con, dbid, m_sArisAdminSchema);
      DeleteDatabaseObjectsHelper.dropTables       (con, dbid, m_sArisAdminSchema);
      con.commit();
    } catch (SQLException e) {
      throw new DLException(0, e.getMessage(), e);
    }
  }

  private void removeEntryFromDbList(Connection con, int dbid) throws SQLException {
    PreparedStatement pstmt = null;
    try {
      String stmtStr = "DELETE FROM "+m_sArisAdminSchema+".dblist WHERE DBID = ?";

      try {
        pstmt = con.prepareStatement(stmtStr);
        pstmt.setInt(1, dbid);
        pstmt.executeUpdate();
      }
      catch (SQLException e) {
        throw e;
      }
    }
    finally {
      // A failure to close is printed, not rethrown, so it cannot replace the delete's own
      // exception.
      if (pstmt != null) try { pstmt.close(); } catch (SQLException e) { e.printStackTrace(); }
    }
  }
}
