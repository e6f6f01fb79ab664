package com.quadetro.dl.mapimpl.nasa.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.AUtilityConnectionDBMSFilesManagementStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.AUtilityConnectionLessor;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Creates, starts, stops and drops the database file aris.db of one ARIS database through the
 * server's utility database. A started database runs under the name A70_ plus the database name,
 * the name ADatabaseAdminFactory puts into its URL.
 */
class ADBMSFilesManagementStrategy extends AUtilityConnectionDBMSFilesManagementStrategy {

    ADBMSFilesManagementStrategy(AUtilityConnectionLessor utilityConnectionLessor) {
        super(utilityConnectionLessor);
    }

    protected void createDatabaseFiles(Connection con, String dbDir, String sDbName) throws DLException {
        execute(con, "CREATE DATABASE '" + getDatabaseFile(dbDir) + "'", "cannot create database files");
    }

    protected void deleteDatabaseFiles(Connection con, String dbDir, String sDbName) throws DLException {
        execute(con, "DROP DATABASE '" + getDatabaseFile(dbDir) + "'", "cannot delete database files");
    }

    protected void startDatabase(Connection con, String dbDir, String sDbName) throws DLException {
        execute(con, "START DATABASE '" + getDatabaseFile(dbDir) + "' AS A70_" + sDbName, "cannot start database");
    }

    protected void stopDatabase(Connection con, String dbDir, String sDbName) throws DLException {
        execute(con, "STOP DATABASE A70_" + sDbName + " UNCONDITIONALLY", "cannot stop database");
    }

    /**
     * File names are literals of these utility statements, so quotes in them are doubled.
     */
    private static String getDatabaseFile(String dbDir) {
        return (dbDir + File.separator + "aris.db").replace("'", "''");
    }

    private static void execute(Connection con, String sql, String sMessage) throws DLException {
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(sql);
            ps.execute();
        } catch (SQLException e) {
            throw new DLException(0, sMessage, e);
        } finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException ignored) {
                }
            }
        }
    }
}
