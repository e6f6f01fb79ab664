/*
 * Creates, deletes, starts and stops a database's DBMS files, each identified by its folder and
 * its name.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.DLException;

public interface IDBMSFilesManagementStrategy {
    void createDatabaseFiles(String dbDir, String sDbName) throws DLException;

    void deleteDatabaseFiles(String dbDir, String sDbName) throws DLException;

    void startDatabase(String dbDir, String sDbName) throws DLException;

    void stopDatabase(String dbDir, String sDbName) throws DLException;
}
