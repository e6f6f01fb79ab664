/*
 * Sets up a new database over given connections: creating a user, changing the system password,
 * creating a schema and applying further schema changes.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.DLException;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.SQLException;

public interface IDatabaseInitializer {
    void createUser(Connection sysConnection) throws SQLException;

    void changeSysPwd(Connection connection) throws SQLException;

    void createSchema(Connection connection, ISchema schema) throws SQLException, DLException;

    void performAdHocSchemaChanges(Connection connection) throws DLException;
}
