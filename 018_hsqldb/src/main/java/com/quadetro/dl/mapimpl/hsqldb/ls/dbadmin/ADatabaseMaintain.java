/*
 * Supplies an HSQLDB maintenance step that does nothing: the constructor ignores the admin schema
 * and maintainDatabase returns without using the connection.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseMaintain;

import java.sql.Connection;

public class ADatabaseMaintain implements IDatabaseMaintain {  
  
  ADatabaseMaintain(String adminSchema) {
    // nothing to do
  }
  
  @Override
  public void maintainDatabase(Connection con, int dbid) throws DLException {
    // nothing to do
  }


}
