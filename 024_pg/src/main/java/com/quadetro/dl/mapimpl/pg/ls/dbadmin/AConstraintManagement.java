package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.IConstraintManagement;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverFlawlessDBMS;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShorteningAsIs;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.pg.DatabasePrefix;
import com.quadetro.dl.mapimpl.pg.shared.APGSchemaMappingManager;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Drops and creates the triggers, foreign keys and indexes of the tables of one ARIS database,
 * the ones with the prefix DatabasePrefix.getPrefix(dbid), over the admin connection.
 */
class AConstraintManagement implements IConstraintManagement {

    private static final ITableNameShortening g_tableNameShortening = new ATableNameShorteningAsIs();

    private final IDLSystem m_system;
    private final String m_sAdminSchema;

    AConstraintManagement(IDLSystem system, String sAdminSchema) {
        m_system = system;
        m_sAdminSchema = sAdminSchema;
    }

    public void disableConstraints(Connection con, int dbid) throws DLException {
        DeleteDatabaseObjectsHelper.dropFKConstraints(con, dbid, m_sAdminSchema);
        DeleteDatabaseObjectsHelper.dropTriggers(con, dbid, m_sAdminSchema);
        DeleteDatabaseObjectsHelper.dropFunctions(con, dbid, m_sAdminSchema);
        DeleteDatabaseObjectsHelper.dropIndexes(con, dbid, m_sAdminSchema);
        try {
            con.commit();
        } catch (SQLException e) {
            throw new DLException(0, "Could not disable constraints.", e);
        }
    }

    /**
     * N:M delete triggers, dirty-record triggers for archived databases only, foreign keys with
     * their indexes, then the other indexes; the schema and the type come from dblist.
     */
    public void enableConstraints(Connection con, int dbid) throws DLException {
        String prefix = DatabasePrefix.getPrefix(dbid);
        try {
            String[] dblistRow = readDblistRow(con, dbid);
            APTable[] pTables = APGSchemaMappingManager.theInstance()
                    .getSchemaMap(m_system, ASchemaManager.theInstance().getSchema(dblistRow[0], Integer.parseInt(dblistRow[1])))
                    .getPSchema().getAllTables();
            new APGFullAccessNMDeleteDependencyTriggerInitializer(pTables, con, prefix, g_tableNameShortening).createNMDeleteDependencyTrigger();
            if ("A".equals(dblistRow[2])) {
                new APGFullAccessDirtyRecordsTriggerInitializer(pTables, con, prefix, g_tableNameShortening).createDirtyRecordsTrigger();
            }
            AFullAccessFKConstraintInitializer fkInitializer = new AFullAccessFKConstraintInitializer(pTables, con, prefix,
                    g_tableNameShortening, new AFullAccessFKConstraintConflictResolverFlawlessDBMS());
            fkInitializer.setCreateIndexesForForeignKeyConstraints();
            fkInitializer.createForeignKeyConstraints();
            new AIndexInitializerFactory().create(pTables, con, prefix, g_tableNameShortening).createIndexes();
            con.commit();
        } catch (SQLException e) {
            throw new DLException(0, e.getMessage(), e);
        } catch (ASchemaNotFoundException e) {
            throw new DLException(0, "cannot get schema of database " + dbid + ": " + e.getMessage(), e);
        }
    }

    /**
     * @return vschemaname, vschemaversion and dbtype of the database
     */
    private String[] readDblistRow(Connection con, int dbid) throws SQLException, DLException {
        PreparedStatement ps = con.prepareStatement("select vschemaname, vschemaversion, dbtype from " + m_sAdminSchema + ".dblist where dbid = ?");
        try {
            ps.setInt(1, dbid);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                throw new DLException(0, "no dblist entry for dbid " + dbid);
            }
            return new String[] { rs.getString(1), rs.getString(2), rs.getString(3) };
        } finally {
            ps.close();
        }
    }
}
