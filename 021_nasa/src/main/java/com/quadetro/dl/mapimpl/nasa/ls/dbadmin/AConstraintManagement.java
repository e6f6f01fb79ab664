package com.quadetro.dl.mapimpl.nasa.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.AInitialConnectionFactory;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IConstraintManagement;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IURLOfDatabaseProvider;
import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDirtyRecordsTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverFlawlessDBMS;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessNMDeleteDependencyTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShorteningAsIs;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.nasa.shared.AASASchemaMappingManager;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Drops and recreates the triggers, foreign keys and indexes of the tables owned by aris in one
 * database, over a connection of the database administrator that ADatabaseAdminFactory names.
 */
class AConstraintManagement implements IConstraintManagement {

    private static final ITableNameShortening g_tableNameShortening = new ATableNameShorteningAsIs();

    private final IDLSystem m_system;
    private final IURLOfDatabaseProvider m_URLOfDatabaseProvider;
    private final String m_sDBAUser;
    private final String m_sDBAPassword;

    AConstraintManagement(IDLSystem system, IURLOfDatabaseProvider URLOfDatabaseProvider, String sDBAUser, String sDBAPassword) {
        m_system = system;
        m_URLOfDatabaseProvider = URLOfDatabaseProvider;
        m_sDBAUser = sDBAUser;
        m_sDBAPassword = sDBAPassword;
    }

    public void disableConstraints(int dbId, ISchema schema) throws DLException {
        Connection conn = null;
        try {
            conn = createConnection(dbId);
            for (String[] fk : list(conn, "SELECT foreign_tname, role FROM SYS.SYSFOREIGNKEYS WHERE foreign_creator = 'aris'")) {
                executeDDL(conn, "ALTER TABLE aris." + fk[0] + " DROP FOREIGN KEY " + fk[1]);
            }
            for (String[] trigger : list(conn, "SELECT tname, trigname FROM SYS.SYSTRIGGERS WHERE owner = 'aris'")) {
                executeDDL(conn, "DROP TRIGGER aris." + trigger[1]);
            }
            for (String[] index : list(conn, "SELECT tname, iname FROM SYS.SYSINDEXES WHERE creator = 'aris'")) {
                executeDDL(conn, "DROP INDEX aris." + index[0] + "." + index[1]);
            }
            conn.commit();
        } catch (SQLException e) {
            rollback(conn);
            throw new DLException(0, e.getMessage(), e);
        } finally {
            close(conn);
        }
    }

    /**
     * Order: N:M delete triggers, dirty-record triggers for archived databases only, foreign keys,
     * indexes.
     */
    public void enableConstraints(int dbId, ISchema schema, DatabaseType dbType) throws DLException {
        Connection conn = null;
        try {
            conn = createConnection(dbId);
            APTable[] pTables = AASASchemaMappingManager.theInstance().getSchemaMap(m_system, schema).getPSchema().getAllTables();
            new AFullAccessNMDeleteDependencyTriggerInitializer(pTables, conn, "aris.", g_tableNameShortening) { }.createNMDeleteDependencyTrigger();
            if (dbType == DatabaseType.ARCHIVED) {
                new AFullAccessDirtyRecordsTriggerInitializer(pTables, conn, "aris.", g_tableNameShortening) {
                    protected String getDummyTableName() {
                        return "SYS.DUMMY";
                    }
                }.createDirtyRecordsTrigger();
            }
            new AFullAccessFKConstraintInitializer(pTables, conn, "aris.", g_tableNameShortening,
                    new AFullAccessFKConstraintConflictResolverFlawlessDBMS()).createForeignKeyConstraints();
            new AFullAccessIndexInitializer(pTables, conn, "aris.", g_tableNameShortening).createIndexes();
            conn.commit();
        } catch (SQLException e) {
            rollback(conn);
            throw new DLException(0, e.getMessage(), e);
        } finally {
            close(conn);
        }
    }

    private Connection createConnection(int dbId) throws SQLException {
        return new AInitialConnectionFactory(m_URLOfDatabaseProvider, m_sDBAUser, m_sDBAPassword).createInitialConnection(Integer.toString(dbId));
    }

    private static List<String[]> list(Connection conn, String sql) throws SQLException {
        List<String[]> result = new ArrayList<String[]>();
        PreparedStatement ps = conn.prepareStatement(sql);
        try {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                result.add(new String[] { rs.getString(1), rs.getString(2) });
            }
            rs.close();
        } finally {
            ps.close();
        }
        return result;
    }

    private static void executeDDL(Connection conn, String sql) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        try {
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    private static void rollback(Connection conn) {
        if (conn != null) {
            try {
                conn.rollback();
            } catch (SQLException ignored) {
            }
        }
    }

    private static void close(Connection conn) {
        if (conn != null) {
            try {
                conn.close();
                ConnectionCounter.getInstance().unregisterConnection(conn);
            } catch (SQLException ignored) {
            }
        }
    }
}
