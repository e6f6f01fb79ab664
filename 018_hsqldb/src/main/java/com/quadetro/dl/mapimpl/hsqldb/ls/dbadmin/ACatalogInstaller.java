package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.mapimpl.hsqldb.AConnectionBehavior;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Creates the catalog objects (lockservice, props, dblist, db_stock, db_trash, the dblist$uni
 * index, the dbcounter sequence and the one-row table DUAL) in the schema of the arisadm_user
 * account, which AHSQLDBLauncher creates. With reinstall set, every table, view and sequence of
 * that schema is dropped first.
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
                unInstall(cnx);
            }
            if (isInstalled(cnx)) {
                return;
            }
            Logger.getLogger("com.quadetro.dl.Output").info("- Install catalog schema objects.");
            createDDL(cnx);
            cnx.commit();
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
        return !getObjectNames(cnx, "SELECT table_name FROM information_schema.system_tables WHERE table_schem=? AND table_type='TABLE'").isEmpty();
    }

    /**
     * Logs in as the application user; its current schema is then the one named like the user.
     */
    private Connection createAdminConnection() throws SQLException {
        final Properties cnxProps = new Properties();
        cnxProps.setProperty("user", userName);
        cnxProps.setProperty("password", pwd);
        Connection cnx = DriverManager.getConnection(url, cnxProps);
        new AConnectionBehavior().setConnectionOptions(cnx);
        return cnx;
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
        // DUAL is the one-row table that "select next value for dbcounter from dual" and the
        // trigger initializers read.
        String[] stmts = new String[] {
                "CREATE TABLE lockservice (dummy VARCHAR(10))",
                "CREATE TABLE props (name VARCHAR(100) NOT NULL PRIMARY KEY, value VARCHAR(100))",
                "CREATE TABLE dblist (dbid INTEGER NOT NULL PRIMARY KEY, dbname VARCHAR(300) NOT NULL, vschemaname VARCHAR(10) NOT NULL, vschemaversion INTEGER NOT NULL, dbtype CHAR(1) NOT NULL)",
                "CREATE UNIQUE INDEX dblist$uni ON dblist (dbname, vschemaname)",
                "CREATE SEQUENCE dbcounter START WITH 1000 INCREMENT BY 1",
                "CREATE TABLE db_stock (dbid INTEGER NOT NULL PRIMARY KEY, vschemaname VARCHAR(10) NOT NULL, vschemaversion INTEGER NOT NULL)",
                "CREATE TABLE db_trash (dbid INTEGER NOT NULL PRIMARY KEY, vschemaname VARCHAR(10))",
                "CREATE TABLE dual (dummy CHAR(1))",
                "INSERT INTO dual VALUES ('X')" };

        for (int i = 0; i < stmts.length; i++) {
            executeUpdate(cnx, stmts[i]);
        }
    }

    /*
     * Deleting catalog schema
     */

    private void unInstall(Connection cnx) throws SQLException {
        for (String view : getObjectNames(cnx, "SELECT table_name FROM information_schema.system_tables WHERE table_schem=? AND table_type='VIEW'")) {
            executeUpdate(cnx, "DROP VIEW " + view + " CASCADE");
        }
        for (String table : getObjectNames(cnx, "SELECT table_name FROM information_schema.system_tables WHERE table_schem=? AND table_type='TABLE'")) {
            executeUpdate(cnx, "DROP TABLE " + table + " CASCADE");
        }
        for (String sequence : getObjectNames(cnx, "SELECT sequence_name FROM information_schema.system_sequences WHERE sequence_schema=?")) {
            executeUpdate(cnx, "DROP SEQUENCE " + sequence);
        }
        cnx.commit();
    }

    /**
     * Runs a catalog query that takes the schema name, upper-cased as HSQLDB stores unquoted
     * names, as its only parameter.
     */
    private List<String> getObjectNames(Connection cnx, String sql) throws SQLException {
        List<String> names = new ArrayList<String>();
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = cnx.prepareStatement(sql);
            ps.setString(1, schemaName.toUpperCase(Locale.US));
            rs = ps.executeQuery();
            while (rs.next()) {
                names.add(rs.getString(1));
            }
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
        return names;
    }
}
