/*
 * Supplies the dblist UPDATE for renaming a database and the mapping of its SQL errors for
 * ADefaultDatabaseRename.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.ADefaultDatabaseRename;

import java.sql.SQLException;

class ADatabaseRename extends ADefaultDatabaseRename {
  
  private String m_sArisAdminSchema;
  
  ADatabaseRename(String arisAdminSchema) {
    m_sArisAdminSchema = arisAdminSchema;
  }

  @Override
  protected String getStatement() {
    return "UPDATE " + m_sArisAdminSchema + ".dblist " +
           "SET dbname = ? " +
           "WHERE dbid = ?"; 
  }

  @Override
  protected void checkErrorCode(SQLException e, String dbname) throws DLException {
    // Error code -9 becomes DLException code 18 naming the clashing dbname; any other error
    // becomes code 0 with the SQL message, so both branches throw.
    if (wasUniqueIndexViolation(e.getErrorCode()))
      throw new DLException(18, 
                            "renaming ARIS database failed: '" + dbname + "' already exists");
    else
      throw new DLException(0, e.getMessage(), e);
  }

  private boolean wasUniqueIndexViolation(int errorCode) {
    return errorCode == -9;  // error code for unique index violation
  }

}
