/*
 * Removes and rebuilds the database-side constraint objects of one stored database, chosen by
 * dbid, on a connection the caller supplies. disableConstraints hands the drops of foreign keys,
 * views, triggers, functions and indexes to DeleteDatabaseObjectsHelper and then commits.
 * enableConstraints reads the database's schema name, version and type from dblist and takes the
 * physical table list from the schema map. It then runs the trigger, foreign-key and index
 * initializers over that list, each given the database prefix for the dbid. The clustering flag is
 * read once, from the lock service properties, when the object is built.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.IConstraintManagement;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverUsingTriggers;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShorteningAsIs;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.db2.DatabasePrefix;
import com.quadetro.dl.mapimpl.db2.shared.ADB2SchemaMappingManager;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class AConstraintManagement implements IConstraintManagement {

    /**
     * One shared instance is passed to every initializer, so all of them derive table names the
     * same way.
     */
    private static final ITableNameShortening g_tableNameDhortening = new ATableNameShorteningAsIs();

    private final IDLSystem m_system;
    private final String m_sSchemaProcOwner;
    /**
     * True unless the supressClustering property turns it off; passed on to the foreign-key
     * initializer.
     */
    private final boolean supressClusterIndex;


    /**
     * Creates new instance.
     */
    public AConstraintManagement(IDLSystem system, String sSchemaProcOwner, ILockServicePropertyReader lockServicePropertyReader) {
        m_system = system;
        m_sSchemaProcOwner = sSchemaProcOwner;
        supressClusterIndex = isSupressingClustering(lockServicePropertyReader);
    }


    /**
     * Suppression is the default: only no, false or off, in any letter case, turn it off. For
     * example "Off" gives false, while "0", a misspelling or a missing key gives true.
     */
    private boolean isSupressingClustering(ILockServicePropertyReader lockServicePropertyReader) {
        Properties props = lockServicePropertyReader.getProperties();
        String valString = props.getProperty("supressClustering", "yes");
        if (valString.equalsIgnoreCase("no") || valString.equalsIgnoreCase("false") || valString.equalsIgnoreCase("off")) {
            return false;
        }
        return true;
    }


    /**
     * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.IConstraintManagement#disableConstraints(java.sql.Connection, int)
     */
    public void disableConstraints(Connection cnx, int dbid) throws DLException {

        // The drops run in this order, with dbid and the procedure owner passed through. The
        // commit below ends the work on the caller's connection, and a failed commit becomes a
        // DLException with code 0.
        DeleteDatabaseObjectsHelper.dropFKConstraints(cnx, dbid, m_sSchemaProcOwner);

        DeleteDatabaseObjectsHelper.dropViews(cnx, dbid, m_sSchemaProcOwner);

        DeleteDatabaseObjectsHelper.dropTriggers(cnx, dbid, m_sSchemaProcOwner);

        DeleteDatabaseObjectsHelper.dropFunctions(cnx, dbid, m_sSchemaProcOwner);

        DeleteDatabaseObjectsHelper.dropIndexes(cnx, dbid, m_sSchemaProcOwner);

        try {
            cnx.commit();
        }
        catch (SQLException e) {
            throw new DLException(0, "Could not disable constraints.", e);
        }
    }


    /**
     * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.IConstraintManagement#enableConstraints(java.sql.Connection, int)
     */
    public void enableConstraints(Connection cnx, int dbid) throws DLException {

        // Resolves dbid to its schema before the try, so a missing dblist row or unknown schema
        // surfaces as getSchema's DLException rather than through the SQLException handler.
        APTable[] aTables = ADB2SchemaMappingManager.theInstance().getSchemaMap(m_system, getSchema(cnx, dbid)).getPSchema().getAllTables();

        try {
            // create triggers (incl. branch deletions)
            // NM delete trigger
            ADB2FullAccessNMDeleteDependencyTriggerInitializer deletionTriggerInitializer = new ADB2FullAccessNMDeleteDependencyTriggerInitializer(aTables, cnx, DatabasePrefix.getPrefix(dbid), g_tableNameDhortening);
            deletionTriggerInitializer.createNMDeleteDependencyTrigger();
            // dirty-records trigger, only for archived databases
            if (getDatabaseType(cnx, dbid) == DatabaseType.ARCHIVED) {
                ADB2FullAccessDirtyRecordsTriggerInitializer dirtyRecordsTriggerInitializer = new ADB2FullAccessDirtyRecordsTriggerInitializer(aTables, cnx, DatabasePrefix.getPrefix(dbid), g_tableNameDhortening);
                dirtyRecordsTriggerInitializer.createDirtyRecordsTrigger();
            }

            // create FK constraints
            AFullAccessFKConstraintInitializer fkConstraintInitializer = new ADB2FullAccessFKConstraintInitializer(
                aTables, cnx, DatabasePrefix.getPrefix(dbid), g_tableNameDhortening, new AFullAccessFKConstraintConflictResolverUsingTriggers(DatabasePrefix.getPrefix(dbid), g_tableNameDhortening),
                supressClusterIndex);
            // Both setters are called before createForeignKeyConstraints, the call that builds the
            // constraints.
            fkConstraintInitializer.setCreateIndexesForForeignKeyConstraints();
            fkConstraintInitializer.setGlobalTriggerNames();
            fkConstraintInitializer.createForeignKeyConstraints();

            // create any other indexes
            new AIndexInitializer(aTables, cnx, DatabasePrefix.getPrefix(dbid), g_tableNameDhortening).createIndexes();
        }
        catch (SQLException e) {
            // An SQLException from any initializer becomes a DLException with code 0 that keeps
            // the driver's message. Nothing is rolled back here.
            throw new DLException(0, e.getMessage(), e);
        }
    }


    /**
     * Reads the one-letter dbtype column of the dblist row for dbid. A missing row, an unknown
     * letter or an SQL failure each ends in a DLException with code 0.
     */
    private DatabaseType getDatabaseType(Connection cnx, int dbid) throws DLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = cnx.prepareStatement("select dbtype from dblist where dbid = ?");
            ps.setInt(1, dbid);
            rs = ps.executeQuery();

            if (rs.next()) {
                return toDatabaseType(rs.getString(1));
            }
            else {
                throw new DLException(0, "no database type for dbid " + dbid);
            }
        }
        catch (SQLException e) {
            throw new DLException(0, "cannot get database type: " + e.getMessage(), e);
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


    private DatabaseType toDatabaseType(String s) throws DLException {
        // Maps B to BASIC and A to ARCHIVED by exact, case-sensitive comparison. A lower-case
        // letter or null is reported as an unknown type.
        if ("B".equals(s)) {
            return DatabaseType.BASIC;
        }
        else
        if ("A".equals(s)) {
            return DatabaseType.ARCHIVED;
        }
        else {
            throw new DLException(0, "unknown database type: " + s);
        }
    }


    /**
     * Looks up the schema name and version stored for dbid and hands them to the overload below.
     * If there is no row, a DLException naming the dbid is thrown.
     */
    private ISchema getSchema(Connection cnx, int dbid) throws DLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = cnx.prepareStatement("select vschemaname, vschemaversion from dblist where dbid = ?");
            ps.setInt(1, dbid);
            rs = ps.executeQuery();

            if (rs.next()) {
                return getSchema(rs.getString(1), rs.getInt(2));
            }
            else {
                throw new DLException(0, "cannot get schema name and version for dbid " + dbid);
            }
        }
        catch (SQLException e) {
            throw new DLException(0, "cannot get schema name and version: " + e.getMessage(), e);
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
     * Asks the ASchemaManager singleton for the schema and turns ASchemaNotFoundException into a
     * DLException with code 0 that keeps the cause.
     */
    private ISchema getSchema(String schemaname, int schemaversion) throws DLException {
        try {
            return ASchemaManager.theInstance().getSchema(schemaname, schemaversion);
        }
        catch (ASchemaNotFoundException e) {
            throw new DLException(0, "cannot get schema name and version: " + e.getMessage(), e);
        }
    }
}
