/*
 * Removes and recreates the triggers, foreign key constraints and indexes of a Derby database's
 * ARIS schema. Both public entry points open their own connection as user "aris" with autocommit
 * off and do the work. They commit, or on any exception roll back and rethrow as DLException code
 * 0, and close the connection in every case. Disabling reads Derby's system catalogs for triggers,
 * foreign keys and standalone indexes. It keeps only those on tables of the mapped physical schema
 * or their "AR_" counterparts, then drops them one statement at a time. Enabling passes the
 * physical tables to initializer classes in a fixed order.
 */
package com.quadetro.dl.mapimpl.derby.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IConstraintManagement;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IURLOfDatabaseProvider;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverUsingTriggers;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShortening;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.derby.shared.ADerbySchemaMappingManager;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/*package private*/ class AConstraintManagement implements IConstraintManagement {
    private final IDLSystem m_system;
    private final IURLOfDatabaseProvider m_URLOfDatabaseProvider;
    /**
     * A single static instance is shared by all objects of this class and passed to every
     * initializer in enableConstraints.
     */
    private static final ITableNameShortening g_tableNameDhortening = new ATableNameShortening();
    /**
     * Password for the fixed "aris" user on every connection this class opens.
     */
    private final String m_sPwd;

    /*package private*/ AConstraintManagement(
            IDLSystem system, IURLOfDatabaseProvider URLOfDatabaseProvider, String sPwd) {
        m_system = system;
        m_URLOfDatabaseProvider = URLOfDatabaseProvider;
        m_sPwd = sPwd;
    }

    /*
     * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IConstraintManagement#disableConstraints(int, com.quadetro.dl.vschema.ISchema)
     */
    public void disableConstraints(int dbId, ISchema schema) throws DLException {
        Connection conn = null;
        try {
            conn = createConnection(dbId);
            dropConstraints(conn, schema);
            conn.commit();
        } catch (Exception e) {
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (SQLException e1) {
                    // A failing rollback is only printed, so the original exception is still the
                    // one wrapped and thrown.
                    e1.printStackTrace();
                }
            }
            // Runtime exceptions are caught here as well and wrapped in the same DLException with
            // code 0.
            throw new DLException(0, e.getMessage(), e);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /*
     * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IConstraintManagement#enableConstraints(int, com.quadetro.dl.vschema.ISchema, com.quadetro.dl.DatabaseType)
     */
    public void enableConstraints(int dbId, ISchema schema, DatabaseType dbType)
            throws DLException {
        Connection conn = null;
        try {
            conn = createConnection(dbId);
            enableConstraints(conn, schema, dbType);
            conn.commit();
        } catch (Exception e) {
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (SQLException e1) {
                    e1.printStackTrace();
                }
            }
            throw new DLException(0, e.getMessage(), e);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    
    /**
     * Autocommit is switched off so the public methods decide when work is committed or rolled
     * back.
     */
    private Connection createConnection(int dbId) throws SQLException {
        String url = getURL(dbId);
        Connection conn = DriverManager.getConnection(url, "aris", m_sPwd);
        conn.setAutoCommit(false);
        return conn;
    }
    /**
     * The id is passed as a directory base name; with the factory's provider, id 7 gives
     * "<url>/7/aris.db".
     */
    private String getURL(int dbId) {
        return m_URLOfDatabaseProvider.getURL(Integer.toString(dbId));
    }

    /**
     * Builds in this order: N:M delete dependency triggers, then dirty-records triggers for
     * ARCHIVED databases only, then foreign keys with a trigger-based conflict resolver, then
     * indexes. SQLException is wrapped as DLException code 0; DLException from the initializers
     * propagates unchanged.
     */
    private void enableConstraints(
            Connection conn, ISchema schema,
            DatabaseType dbType) throws DLException {
        APTable[] pTables = 
            ADerbySchemaMappingManager
                .theInstance()
                .getSchemaMap(m_system, schema)
                .getPSchema()
                .getAllTables();
        try {
            new ADerbyFullAccessNMDeleteDependencyTriggerInitializer(
                    pTables, conn, "aris.", g_tableNameDhortening)
                        .createNMDeleteDependencyTrigger();
            
            if (dbType == DatabaseType.ARCHIVED) {
                new ADerbyFullAccessDirtyRecordsTriggerInitializer(
                        pTables, conn, "aris.", g_tableNameDhortening)
                            .createDirtyRecordsTrigger();
            }
            new ADerbyFullAccessFKConstraintInitializer(
                    pTables, conn, "aris.", g_tableNameDhortening,
                    new AFullAccessFKConstraintConflictResolverUsingTriggers(
                            "aris", g_tableNameDhortening))
                        .createForeignKeyConstraints();
            new AFullAccessIndexInitializer(
                    pTables, conn, "aris.", g_tableNameDhortening)
                        .createIndexes();
        } catch (SQLException e) {
            throw new DLException(0, e.getMessage(), e);
        }
    }

    /**
     * The physical tables come from the Derby schema map for this schema. Triggers are dropped
     * first, then foreign keys, then indexes, and each step reads the catalog afresh when it
     * starts.
     */
    private void dropConstraints(Connection conn, ISchema schema) throws SQLException {
        APTable[] tables = 
            ADerbySchemaMappingManager
                .theInstance()
                .getSchemaMap(m_system, schema)
                .getPSchema()
                .getAllTables();
        dropTriggers(conn, tables);
        dropFKConstraints(conn, tables);
        dropIndexes(conn, tables);
    }
    /**
     * Each table contributes two entries, its name upper-cased and the same with an "AR_" prefix;
     * table "Obj" yields "OBJ" and "AR_OBJ". Locale.US keeps the upper-casing independent of the
     * default locale.
     */
    private Set<String> getUpperCaseTableNameSet(APTable[] tables) {
        Set<String> set = new HashSet<String>(tables.length);
        for (int i = 0; i < tables.length; i++) {
            set.add(tables[i].getName().toUpperCase(Locale.US));
            set.add("AR_" + tables[i].getName().toUpperCase(Locale.US));
        }
        return set;
    }
    /**
     * Each entry is a {tableName, constraintName} pair. The constraint is dropped through the
     * "aris."-qualified table and committed on its own, so earlier drops stay if a later one
     * fails.
     */
    private void dropFKConstraints(Connection conn, APTable[] tables) throws SQLException {
        List<String[]> all = getAllForeignKeys(conn, tables);
        for (java.util.Iterator<String[]> i = all.iterator(); i.hasNext();) {
            String[] each = i.next();
            String sTableName = each[0];
            String sConstraintName = each[1];
            executeDDL(
                conn,
                    "ALTER TABLE "
                + "aris." 
                + sTableName
                + " DROP CONSTRAINT "
                + sConstraintName);
            conn.commit();
        }
    }
    private List<String[]> getAllForeignKeys(
            Connection conn,
            APTable[] tables) throws SQLException {
        // Lists every foreign key constraint (TYPE 'F') in schema ARIS with its table name; the
        // schema name is upper case as Derby stores unquoted identifiers.
        final String sql =
            "SELECT t.tablename, c.constraintname "
          + "FROM sys.sysschemas s "
          + "JOIN sys.sysconstraints c ON c.schemaid = s.schemaid "
          + "JOIN sys.systables t ON t.tableid = c.tableid "
          + "WHERE s.schemaname = '"
          + "ARIS"
          + "' AND c.TYPE = 'F'";
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = conn.prepareStatement(sql);
            rs = ps.executeQuery();
            Set<String> tableNames = getUpperCaseTableNameSet(tables); 
            List<String[]> result = new ArrayList<String[]>(30);
            while (rs.next()) {
                String[] s = new String[2];
                s[0] = rs.getString(1);
                s[1] = rs.getString(2);
                // Catalog table names are upper-cased before lookup, so only tables of the mapped
                // schema or their "AR_" forms are kept. Constraints on any other table in ARIS are
                // left alone, and with no matches an empty list is returned.
                if (tableNames.contains(s[0].toUpperCase(Locale.US))) {
                    result.add(s);
                }
            }
            return result;
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Index names come unqualified from the catalog, so DROP INDEX resolves them against the
     * connection's default schema.
     */
    private void dropIndexes(Connection conn, APTable[] tables) throws SQLException {
        List<String> all = getAllIndexes(conn, tables);
        for (java.util.Iterator<String> i = all.iterator(); i.hasNext();) {
            executeDDL(
                conn,
                "DROP INDEX " + i.next());
            conn.commit();
        }
    }
    private List<String> getAllIndexes(
            Connection conn,
            APTable[] tables) throws SQLException {
        // isindex = 1 and isconstraint = 0 select only standalone indexes. Indexes backing primary
        // key, unique or foreign key constraints are excluded from this list.
        final String sql =
            "SELECT t.tablename, c.conglomeratename "
          + "FROM sys.sysschemas s "
          + "JOIN sys.sysconglomerates c ON c.schemaid = s.schemaid "
          + "JOIN sys.systables t ON t.tableid = c.tableid "
        + "WHERE s.schemaname = '"
          + "ARIS"
          + "' AND isindex = 1 and isconstraint = 0";
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = conn.prepareStatement(sql);
            rs = ps.executeQuery();
            Set<String> tableNames = getUpperCaseTableNameSet(tables); 
            List<String> result = new ArrayList<String>(30);
            while (rs.next()) {
                String s1 = rs.getString(1);
                String s2 = rs.getString(2);
                // Only the index name is kept; the table name served only for filtering.
                if (tableNames.contains(s1.toUpperCase(Locale.US))) {
                    result.add(s2);
                }
            }
            return result;
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    private void dropTriggers(Connection conn, APTable[] tables) throws SQLException {
        List<String> all = getAllTriggers(conn, tables);
        for (java.util.Iterator<String> i = all.iterator(); i.hasNext();) {
            executeDDL(
                conn,
                "DROP TRIGGER " + i.next());
            conn.commit();
        }
    }
    private List<String> getAllTriggers(
            Connection conn,
            APTable[] tables) throws SQLException {
        // Selects all triggers in schema ARIS regardless of table; the table filter is applied in
        // Java below.
        final String sql =
            "SELECT t.tablename, tr.triggername "
          + "FROM sys.sysschemas s "
          + "JOIN sys.systriggers tr ON tr.schemaid = s.schemaid "
          + "JOIN sys.systables t ON t.tableid = tr.tableid "
          + "WHERE s.schemaname = '"
          + "ARIS"
          + "'";
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = conn.prepareStatement(sql);
            rs = ps.executeQuery();
            Set<String> tableNames = getUpperCaseTableNameSet(tables); 
            List<String> result = new ArrayList<String>(30);
            while (rs.next()) {
                String s1 = rs.getString(1);
                String s2 = rs.getString(2);
                if (tableNames.contains(s1.toUpperCase(Locale.US))) {
                    result.add(s2);
                }
            }
            return result;
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Runs a single statement and closes it; committing is left to the caller.
     */
    private void executeDDL(Connection conn, String sql) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = conn.prepareStatement(sql);
            ps.executeUpdate();
        } finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
