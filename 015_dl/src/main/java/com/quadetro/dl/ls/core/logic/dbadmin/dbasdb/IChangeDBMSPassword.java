/*
 * Changes the DBMS password for a database ID through a given initial connection.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.DLException;

import java.sql.Connection;

public interface IChangeDBMSPassword {
    void changeDBMSPassword(Connection initialConnection, int dbID, String newPwd) throws DLException;
}
