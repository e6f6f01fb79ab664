/*
 * Adapts the generic full-access initializer to this backend. Tables get the prefix derived from
 * the dbid, names stay as is, indexes come from AIndexInitializerFactory, and foreign keys from
 * AOliteFullAccessFKConstraintInitializer. The system-password, user-creation and ad hoc
 * schema-change hooks issue no statements. DOUBLE and NUMBER both become NUMBER columns, and
 * columns with a default value get no null clause.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDatabaseInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverFlawlessDBMS;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShorteningAsIs;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.olite.DatabasePrefix;
import com.quadetro.dl.mapimpl.olite.shared.AOliteSchemaMappingManager;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.SQLException;

class ADatabaseInitializer extends AFullAccessDatabaseInitializer {

    /**
     * A single shared instance is passed both to the base class and to the FK constraint
     * initializer, so both apply the same naming.
     */
    private static final ITableNameShortening g_tableNameDhortening = new ATableNameShorteningAsIs();
    
    public ADatabaseInitializer(IDLSystem system, int dbid) {
        super(system, g_tableNameDhortening, new AFullAccessFKConstraintConflictResolverFlawlessDBMS(), DatabasePrefix.getPrefix(dbid),
                new AIndexInitializerFactory());
    }

    /**
     * No statements are issued; the base class's password step does nothing for this backend.
     */
    public void changeSysPwd(Connection conn) throws SQLException {
    }

    public void createUser(Connection conn) throws SQLException {
    }

    protected String getArchiveHeadViewPrefix() {
        return DatabasePrefix.getArchiveHeadViewPart();
    }

    protected String getArchiveTableViewPrefix() {
        return DatabasePrefix.getArchiveTablePart();
    }

    @Override
    protected String toDBMSDatatype(APDatatype dataType) {
        // Both numeric kinds map to "NUMBER"; every other type falls back to the base mapping.
        if(dataType == APDatatype.DOUBLE) {
            return "NUMBER";
        } else if(dataType == APDatatype.NUMBER) {
            return "NUMBER";
        } else {
            return super.toDBMSDatatype(dataType);
        }
    }

    @Override
    protected String getNullOrNotNullColumnClause(APColumn col) {
        if (col.getDefault().length() > 0)
            return ""; // columns with a default value get no null clause
        return super.getNullOrNotNullColumnClause(col);
    }

    protected APSchema getPhysSchema(ISchema schema) {
        // The physical schema comes from the olite mapping manager for this system and the given
        // logical schema.
        return AOliteSchemaMappingManager.theInstance().getSchemaMap(m_system, schema).getPSchema();
    }

    public void performAdHocSchemaChanges(Connection conn) throws DLException {
    }
    
    protected AFullAccessFKConstraintInitializer createFullAccessFKConstraintInitializer(Connection conn, APTable[] cachedTableDefinition) {
        // Passes the initializer's own table prefix and shared name shortening, with a fresh
        // conflict resolver of the same kind used by the constructor.
        return new AOliteFullAccessFKConstraintInitializer(m_system, 
                cachedTableDefinition, 
                conn, 
                getTablePrefix(), 
                g_tableNameDhortening,
                new AFullAccessFKConstraintConflictResolverFlawlessDBMS());
    }

}
