/*
 * Implements the four operations of IDBMSFilesManagementStrategy the same way. Each leases a
 * utility connection, passes it to the matching protected abstract overload that a subclass
 * supplies, and returns it in a finally block. A subclass thus only works with the given
 * connection and does not need to close it, and the lease is returned even when the subclass
 * throws. Each call leases its own connection; the lessor is the only shared state.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.DLException;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class AUtilityConnectionDBMSFilesManagementStrategy implements IDBMSFilesManagementStrategy {
    private AUtilityConnectionLessor m_utilityConnectionLessor;

    public AUtilityConnectionDBMSFilesManagementStrategy(AUtilityConnectionLessor utilityConnectionLessor) {
        m_utilityConnectionLessor = utilityConnectionLessor;
    }

    public void createDatabaseFiles(String dbDir, String sDbName) throws DLException {
        // The lease is taken before the try, so if it fails there is nothing to return to the
        // lessor and the DLException propagates.
        Connection con = leaseUtilityConnection();
        try {
            createDatabaseFiles(con, dbDir, sDbName);
        } finally {
            unleaseUtilityConnection(con);
        }
    }

    public void deleteDatabaseFiles(String dbDir, String sDbName) throws DLException {
        Connection con = leaseUtilityConnection();
        try {
            deleteDatabaseFiles(con, dbDir, sDbName);
        } finally {
            unleaseUtilityConnection(con);
        }
    }

    public void startDatabase(String dbDir, String sDbName) throws DLException {
        Connection con = leaseUtilityConnection();
        try {
            startDatabase(con, dbDir, sDbName);
        } finally {
            unleaseUtilityConnection(con);
        }
    }

    public void stopDatabase(String dbDir, String sDbName) throws DLException {
        Connection con = leaseUtilityConnection();
        try {
            stopDatabase(con, dbDir, sDbName);
        } finally {
            unleaseUtilityConnection(con);
        }
    }

    /**
     * Wraps the SQLException in a DLException that keeps its message and cause.
     */
    private Connection leaseUtilityConnection() throws DLException {
        try {
            return m_utilityConnectionLessor.leaseUtilityConnection();
        } catch (SQLException e) {
            throw new DLException(e.getMessage(), e);
        }
    }

    private void unleaseUtilityConnection(Connection con) {
        m_utilityConnectionLessor.unleaseUtilityConnection(con);
    }

    protected abstract void createDatabaseFiles(Connection con, String dbDir, String sDbName)
            throws DLException;

    protected abstract void deleteDatabaseFiles(Connection con, String dbDir, String sDbName)
            throws DLException;

    protected abstract void startDatabase(Connection con, String dbDir, String sDbName)
            throws DLException;

    protected abstract void stopDatabase(Connection con, String dbDir, String sDbName)
            throws DLException;
}
