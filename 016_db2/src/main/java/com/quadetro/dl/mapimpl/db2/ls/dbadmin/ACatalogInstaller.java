/*
 * Creates, and on request first wipes, the catalog tables a DB2 database needs, all in the schema
 * of the admin user named in the properties. The constructor reads connection data, tablespace
 * names and the reinstall flag once. installIfNeeded then opens its own connection, runs unInstall
 * when reinstall is set, checks isInstalled, and runs createDDL only when the schema holds no
 * table. unInstall reads each kind of object from the system catalog and drops the objects one by
 * one, dependent objects before tables and sequences. JDBC resources are closed in finally blocks
 * that swallow close errors, so callers see the first real failure.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;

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

public class ACatalogInstaller {

    /**
     * Catalog queries compare this value upper-cased. It is read from the same key as userName, so
     * the objects looked up and dropped are those in the connecting user's own schema.
     */
    private final String schemaName;
    private final String userName;
    private final String url;
    private final String pwd;
    private final boolean reInstall;

    private final String tablespaceData;
    private final String tablespaceIndex;
    private final String tablespaceLob;

    /**
     * Suffix appended to every CREATE TABLE in createDDL except lockservice. With no tablespace
     * properties it reads " IN ARISDATA INDEX IN ARISINDEX LONG IN ARISLOB", placing table data,
     * indexes and long/LOB columns in three named tablespaces.
     */
    private final String tablespaceClause;


    /**
     * @param properties
     *        arisadm_user
     *        URL
     *        arisadm_pwd
     */
    public ACatalogInstaller(Properties properties) {
        schemaName = properties.getProperty("arisadm_user");
        userName = properties.getProperty("arisadm_user");
        // The lower-case key url wins, and URL is consulted only when url is absent; if neither is
        // set, url stays null.
        url = properties.getProperty("url", properties.getProperty("URL"));
        pwd = properties.getProperty("arisadm_pwd");

        tablespaceData = properties.getProperty("tablespace.data", "ARISDATA");
        tablespaceIndex = properties.getProperty("tablespace.index", "ARISINDEX");
        tablespaceLob = properties.getProperty("tablespace.lob", "ARISLOB");
        tablespaceClause = new StringBuilder(40).append(" IN ").append(tablespaceData).append(" INDEX IN ").append(tablespaceIndex).append(" LONG IN ").append(tablespaceLob).toString();

        final String reinstallValue = properties.getProperty("reinstall", "false");
        // Only true, yes or on, in any letter case, turn reinstall on. For example "Yes" gives
        // true, while "1" or an absent key (default "false") gives false.
        reInstall = reinstallValue.equalsIgnoreCase("true") || reinstallValue.equalsIgnoreCase("yes") || reinstallValue.equalsIgnoreCase("on");
    }


    /**
     * Runs the whole install on one connection that is opened here and closed in finally. An
     * SQLException from any step, including the drops, is rethrown as a DLException with code 0,
     * while a failure to close is ignored.
     */
    public void installIfNeeded() throws DLException {
        Connection cnx = null;
        try {
            cnx = createAdminConnection();

            // The drops run before the isInstalled check, so the check sees the schema as it is
            // after the wipe.
            if (reInstall) {
                Logger.getLogger("com.quadetro.dl.Output").info("- Uninstall catalog schema objects.");
                unInstall(cnx);
            }

            // check if already installed
            if (isInstalled(cnx)) {
                // Any table in the schema counts as installed, not only the catalog tables
                // createDDL makes, so nothing is created in a schema that already has tables.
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


    /**
     * Returns true when SYSCAT.TABLES lists at least one table for the schema and false for a
     * count of 0. The branch for a missing row is only a guard, since count(*) always yields one
     * row.
     */
    private boolean isInstalled(Connection cnx) throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = cnx.prepareStatement("SELECT count(*) FROM SYSCAT.TABLES WHERE tabschema=?");
            // Unquoted identifiers are stored upper-case in the catalog. Locale.US keeps the
            // conversion independent of the default locale; Turkish rules, for example, would map
            // i to a dotted capital I.
            ps.setString(1, schemaName.toUpperCase(Locale.US));
            rs = ps.executeQuery();

            if (rs.next()) {
                return rs.getInt(1) > 0;
            }
            else {
                return false;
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
    }


    /**
     * Opens a fresh connection as the admin user through DriverManager, so a JDBC driver for the
     * configured url must be available. The caller owns the connection and closes it.
     */
    private Connection createAdminConnection() throws SQLException {
        final Properties cnxProps = new Properties();
        cnxProps.setProperty("user", userName);
        cnxProps.setProperty("password", pwd);
        // Driver property that asks for the server's full message text in SQLException.getMessage,
        // so the DLException wrapping a failure carries a readable reason.
        cnxProps.setProperty("retrieveMessagesFromServerOnGetMessage", "true");
        return DriverManager.getConnection(url, cnxProps);
    }


    /**
     * Runs one DDL statement through a new PreparedStatement and closes it even on failure. A
     * close error is swallowed so it cannot hide the statement's own exception.
     */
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


    /**
     * Builds the catalog: lockservice, props, dblist with a unique index on (dbname, vschemaname),
     * the dbcounter sequence, db_stock and db_trash. Every table except lockservice has its first
     * column as primary key and takes the tablespace suffix.
     */
    private void createDDL(Connection cnx) throws SQLException {
        // The order matters, because dblist must exist before its unique index is created.
        // dbcounter starts at 1000, steps by 1, never wraps around and caches no values.
        String[] stmts = new String[] { "CREATE TABLE lockservice (dummy VARCHAR(10))", new StringBuilder(100).append("CREATE TABLE props (").append("  name           VARCHAR(100) NOT NULL CONSTRAINT props$pk PRIMARY KEY").append(", value          VARCHAR(100)").append(")").append(getTableSpaceClause()).toString(), new StringBuilder(100).append("CREATE TABLE dblist (").append("  dbid           INTEGER NOT NULL CONSTRAINT dblist$pk PRIMARY KEY").append(", dbname         VARCHAR(300) NOT NULL").append(", vschemaname    VARCHAR(10) NOT NULL").append(", vschemaversion INTEGER NOT NULL").append(", dbtype         CHAR(1) NOT NULL").append(")").append(getTableSpaceClause()).toString(),

                "CREATE UNIQUE INDEX dblist$uni ON dblist (dbname, vschemaname)","CREATE SEQUENCE dbcounter START WITH 1000 INCREMENT BY 1 NO CYCLE NO CACHE",
                new StringBuilder(100).append("CREATE TABLE db_stock (")
                .append("  dbid           INTEGER NOT NULL CONSTRAINT db_stock$pk PRIMARY KEY")
                .append(", vschemaname    VARCHAR(10) NOT NULL").append(", vschemaversion INTEGER NOT NULL").append(")")
                .append(getTableSpaceClause()).toString(),
                new StringBuilder(100).append("CREATE TABLE db_trash (").append("  dbid           INTEGER NOT NULL CONSTRAINT db_trash$pk PRIMARY KEY")
                .append(", vschemaname    VARCHAR(10)").append(")").append(getTableSpaceClause()).toString() };

        // All statements run in one transaction. A failure rolls back the ones already run and is
        // passed on, so installIfNeeded fails and a later run tries the whole install again.
        final boolean autoCommit = cnx.getAutoCommit();
        // With auto-commit off, every executeUpdate stays inside one open transaction until the
        // commit or rollback below.
        cnx.setAutoCommit(false);
        try {
            for (int i = 0; i < stmts.length; i++) {
                String sql = stmts[i];

                executeUpdate(cnx, sql);
            }
            cnx.commit();
        }
        catch (SQLException e) {
            try {
                cnx.rollback();
            }
            catch (SQLException re) {
                // ignore
            }
            throw e;
        }
        finally {
            // The caller's auto-commit setting is restored whether the install committed or rolled
            // back, so the connection afterwards behaves as it did before.
            cnx.setAutoCommit(autoCommit);
        }
    }


    private String getTableSpaceClause() {
        return tablespaceClause;
    }



    /*
     * Deleting catalog schema
     */

    private void unInstall(Connection cnx) throws SQLException {
        // Drops in a fixed order: foreign keys, views, triggers and functions before tables, then
        // sequences. Each kind's names are read fresh from the catalog just before that kind is
        // dropped. Under the connection's default auto-commit each drop takes effect as issued, so
        // a failure part way leaves the earlier drops in place and passes up to installIfNeeded.
        dropFKConstraints(cnx);
        dropViews(cnx);
        dropTriggers(cnx);
        dropFunctions(cnx);
        dropTables(cnx);
        dropSequences(cnx);
    }


    private void dropViews(Connection cnx) throws SQLException {
        PreparedStatement ps = null;

        // The whole name list is read before the first DROP runs, so no catalog cursor stays open
        // while objects are dropped. An empty list drops nothing.
        for (String viewname : getViews(cnx)) {

            try {
                // Catalog names go into the DDL unquoted and unqualified, so they resolve against
                // the connection's current schema. By default that is the connecting user, the
                // same value schemaName holds.
                ps = cnx.prepareStatement("DROP VIEW " + viewname);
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
    }


    /**
     * Collects every view name that SYSCAT.VIEWS lists for the installer's schema.
     */
    private List<String> getViews(Connection cnx) throws SQLException {
        List<String> viewNames = new ArrayList<String>(100);
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = cnx.prepareStatement("SELECT viewname FROM SYSCAT.VIEWS WHERE viewschema=?");
            ps.setString(1, schemaName.toUpperCase(Locale.US));
            rs = ps.executeQuery();

            while (rs.next()) {
                viewNames.add(rs.getString(1));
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

        return viewNames;
    }


    private void dropTriggers(Connection cnx) throws SQLException {
        PreparedStatement ps = null;

        for (String[] triggerDef : getTriggers(cnx)) {

            try {
                // DROP TRIGGER needs only the trigger name, which is held in element 1.
                ps = cnx.prepareStatement("DROP TRIGGER " + triggerDef[1]);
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
    }


    /**
     * Returns one two-element array per trigger in the schema: index 0 holds the table name and
     * index 1 the trigger name.
     */
    private List<String[]> getTriggers(Connection cnx) throws SQLException {
        List<String[]> triggerDefs = new ArrayList<String[]>(100);
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = cnx.prepareStatement("SELECT tabname, trigname FROM SYSCAT.TRIGGERS WHERE trigschema=?");
            ps.setString(1, schemaName.toUpperCase(Locale.US));
            rs = ps.executeQuery();

            while (rs.next()) {
                String[] triggerDef = new String[2];
                triggerDef[0] = rs.getString(1);
                triggerDef[1] = rs.getString(2);
                triggerDefs.add(triggerDef);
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

        return triggerDefs;
    }


    private void dropFKConstraints(Connection cnx) throws SQLException {
        PreparedStatement ps = null;

        for (String[] fkConstraintDef : getFKConstraints(cnx)) {

            try {
                // A foreign key is removed through ALTER TABLE on its own table, with element 0 as
                // the table and element 1 as the constraint.
                ps = cnx.prepareStatement("ALTER TABLE " + fkConstraintDef[0] + " DROP CONSTRAINT " + fkConstraintDef[1]);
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
    }


    private List<String[]> getFKConstraints(Connection cnx) throws SQLException {
        List<String[]> fkConstraintDefs = new ArrayList<String[]>(100);
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // The LIKE pattern matches any constraint_type ending in FOREIGN KEY. Rows come back
            // as table name, then constraint name.
            ps = cnx.prepareStatement("SELECT table_name, constraint_name FROM SYSIBM.TABLE_CONSTRAINTS where constraint_schema=? and constraint_type like '%FOREIGN KEY'");
            ps.setString(1, schemaName.toUpperCase(Locale.US));
            rs = ps.executeQuery();

            while (rs.next()) {
                String[] fkConstraintDef = new String[2];
                fkConstraintDef[0] = rs.getString(1);
                fkConstraintDef[1] = rs.getString(2);
                fkConstraintDefs.add(fkConstraintDef);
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

        return fkConstraintDefs;
    }


    private void dropFunctions(Connection cnx) throws SQLException {
        PreparedStatement ps = null;

        for (String functionName : getFunctions(cnx)) {

            try {
                // The empty parentheses name the function's parameterless signature. getFunctions
                // lists only routines of type FUNCTION whose type_udt_name is TRIGGER.
                ps = cnx.prepareStatement("DROP FUNCTION " + functionName + "()");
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
    }


    private List<String> getFunctions(Connection cnx) throws SQLException {
        List<String> functionNames = new ArrayList<String>(100);
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = cnx.prepareStatement("SELECT routine_name FROM SYSIBM.ROUTINES WHERE routine_schema=? AND routine_type='FUNCTION' AND type_udt_name='TRIGGER'");
            ps.setString(1, schemaName.toUpperCase(Locale.US));
            rs = ps.executeQuery();

            while (rs.next()) {
                functionNames.add(rs.getString(1));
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

        return functionNames;
    }


    private void dropTables(Connection cnx) throws SQLException {
        PreparedStatement ps = null;

        for (String tableName : getTables(cnx)) {

            try {
                ps = cnx.prepareStatement("DROP TABLE " + tableName);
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
    }


    private List<String> getTables(Connection cnx) throws SQLException {
        List<String> tableNames = new ArrayList<String>(100);
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // Uses the same SYSCAT.TABLES filter as isInstalled, so every entry that makes
            // isInstalled return true appears in this list.
            ps = cnx.prepareStatement("SELECT tabname FROM SYSCAT.TABLES WHERE tabschema=?");
            ps.setString(1, schemaName.toUpperCase(Locale.US));
            rs = ps.executeQuery();

            while (rs.next()) {
                tableNames.add(rs.getString(1));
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

        return tableNames;
    }


    private void dropSequences(Connection cnx) throws SQLException {
        PreparedStatement ps = null;

        for (String sequenceName : getSequences(cnx)) {

            try {
                // Sequences go last, and every sequence in the schema is dropped, including ones
                // createDDL did not make.
                final String sDDL = "DROP SEQUENCE " + sequenceName;

                ps = cnx.prepareStatement(sDDL);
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
    }


    private List<String> getSequences(Connection cnx) throws SQLException {
        List<String> sequenceNames = new ArrayList<String>(100);
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = cnx.prepareStatement("SELECT seqname FROM SYSCAT.SEQUENCES WHERE seqschema=?");
            ps.setString(1, schemaName.toUpperCase(Locale.US));
            rs = ps.executeQuery();

            while (rs.next()) {
                sequenceNames.add(rs.getString(1));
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

        return sequenceNames;
    }
}
