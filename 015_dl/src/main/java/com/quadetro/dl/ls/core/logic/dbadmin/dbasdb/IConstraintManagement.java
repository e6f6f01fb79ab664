/*
 * Turns the constraints of a schema in one database off and back on; re-enabling also takes the
 * database type.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.vschema.ISchema;

public interface IConstraintManagement {
    void disableConstraints(int iDbId, ISchema schema) throws DLException;

    void enableConstraints(int iDbId, ISchema schema, DatabaseType databaseType) throws DLException;
}
