/*
 * Implements the constraint management interface with two methods whose bodies are empty, so
 * disabling or enabling constraints for any database ID, schema or type has no effect and throws
 * nothing.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.vschema.ISchema;

public class AConstraintManagementDoNothing implements IConstraintManagement
{
  /* (non-Javadoc)
   * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IConstraintManagement#disableConstraints(int, com.quadetro.dl.vschema.ISchema)
   */
  public void disableConstraints(int nDBID, ISchema schema)
      throws DLException
  {
  }

  /* (non-Javadoc)
   * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IConstraintManagement#enableConstraints(int, com.quadetro.dl.vschema.ISchema, com.quadetro.dl.DatabaseType)
   */
  public void enableConstraints(int nDBID, ISchema schema, DatabaseType dbtype)
      throws DLException
  {
  }
}
