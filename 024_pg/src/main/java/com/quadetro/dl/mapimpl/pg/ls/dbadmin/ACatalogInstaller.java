package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.DLException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Creates the schema named like the arisadm_user account and in it the catalog objects
 * (lockservice, props, dblist, db_stock, db_trash, the dblist$uni index and the dbcounter
 * sequence). PostgreSQL's default search path starts with the schema named like the user, so the
 * unqualified names of the data layer resolve there. With reinstall set, that schema is dropped
 * first with everything in it.
 */
public class ACatalogInstaller {

    private final String schemaName;
    private final String userName;
    private final String url;
    private final String pwd;
    private final boolean reInstall;

    /**
     * @param properties
     *        arisadm_user
     *        url (or URL)
     *        arisadm_pwd
     *        reinstall
     */
    public ACatalogInstaller(Properties properties) {
        schemaName = properties.getProperty("arisadm_user");
        userName = properties.getProperty("arisadm_user");
        url = properties.getProperty("url", properties.getProperty("URL"));
        pwd = properties.getProperty("arisadm_pwd");
        final String reinstallValue = properties.getProperty("reinstall", "false");
        reInstall = reinstallValue.equalsIgnoreCase("true") || reinstallValue.equalsIgnoreCase("yes") || reinstallValue.equalsIgnoreCase("on");
    }

    public void installIfNeeded() throws DLException {
        Connection cnx = null;
        try {
            cnx = createAdminConnection();
            if (reInstall) {
                Logger.getLogger("com.quadetro.dl.Output").info("- Uninstall catalog schema objects.");
                executeUpdate(cnx, "DROP SCHEMA IF EXISTS " + schemaName + " CASCADE");
            }
            if (isInstalled(cnx)) {
                return;
            }
            Logger.getLogger("com.quadetro.dl.Output").info("- Install catalog schema objects.");
            createDDL(cnx);
        }
        catch (SQLException e) {
            throw new DLException(0, "Could not install schema objects", e);
        }
        finally {
            if (cnx != null) {
                try {
                    cnx.close();
                }
                catch (SQLException e) {
                    // ignore
                }
            }
        }
    }

    private boolean isInstalled(Connection cnx) throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // unquoted names are stored in lower case
            ps = cnx.prepareStatement("SELECT count(*) FROM information_schema.tables WHERE table_schema=?");
            ps.setString(1, schemaName.toLowerCase(Locale.US));
            rs = ps.executeQuery();
            return rs.next() && rs.getInt(1) > 0;
        }
        finally {
            if (rs != null) {
                try {
                    rs.close();
                }
                catch (SQLException e) {
                    // ignore
                }
            }
            if (ps != null) {
                try {
                    ps.close();
                }
                catch (SQLException e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Autocommit stays on: each statement below commits on its own.
     */
    private Connection createAdminConnection() throws SQLException {
        final Properties cnxProps = new Properties();
        cnxProps.setProperty("user", userName);
        cnxProps.setProperty("password", pwd);
        return DriverManager.getConnection(url, cnxProps);
    }

    private void executeUpdate(Connection cnx, String sql) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = cnx.prepareStatement(sql);
            ps.executeUpdate();
        }
        finally {
            if (ps != null) {
                try {
                    ps.close();
                }
                catch (SQLException e) {
                    // ignore
                }
            }
        }
    }

    private void createDDL(Connection cnx) throws SQLException {
        String[] stmts = new String[] {
                "CREATE SCHEMA IF NOT EXISTS " + schemaName,
                "CREATE TABLE lockservice (dummy VARCHAR(10))",
                "CREATE TABLE props (name VARCHAR(100) NOT NULL CONSTRAINT props$pk PRIMARY KEY, value VARCHAR(100))",
                "CREATE TABLE dblist (dbid INTEGER NOT NULL CONSTRAINT dblist$pk PRIMARY KEY, dbname VARCHAR(300) NOT NULL, vschemaname VARCHAR(10) NOT NULL, vschemaversion INTEGER NOT NULL, dbtype CHAR(1) NOT NULL)",
                "CREATE UNIQUE INDEX dblist$uni ON dblist (dbname, vschemaname)",
                "CREATE SEQUENCE dbcounter START WITH 1000 INCREMENT BY 1 NO CYCLE",
                "CREATE TABLE db_stock (dbid INTEGER NOT NULL CONSTRAINT db_stock$pk PRIMARY KEY, vschemaname VARCHAR(10) NOT NULL, vschemaversion INTEGER NOT NULL)",
                "CREATE TABLE db_trash (dbid INTEGER NOT NULL CONSTRAINT db_trash$pk PRIMARY KEY, vschemaname VARCHAR(10))" };

        for (int i = 0; i < stmts.length; i++) {
            executeUpdate(cnx, stmts[i]);
        }
    }
}
