/*
 * Builds the PostgreSQL objects of one database on top of the shared full-access initializer,
 * which does the generic work. The constructor fixes the object name prefix from the database id
 * and plugs in as-is table names, the FK conflict resolver and this package's index initializer
 * factory. The overrides adapt datatypes, length clauses and null clauses to PostgreSQL, while the
 * password, user and ad-hoc change hooks do nothing.
 */
package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDatabaseInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverFlawlessDBMS;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShorteningAsIs;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.pg.DatabasePrefix;
import com.quadetro.dl.mapimpl.pg.shared.APGSchemaMappingManager;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Aris database initializer.
 */
class ADatabaseInitializer
        extends AFullAccessDatabaseInitializer {


    /**
     * Shared by all instances, since each one passes the same as-is shortening to the base class.
     */
    private static final ITableNameShortening g_tableNameDhortening = new ATableNameShorteningAsIs();

    public ADatabaseInitializer(IDLSystem system, int nDBID) {
        // The object prefix comes from the database id, so the objects of different databases are
        // told apart by that prefix.
        super(system,
                g_tableNameDhortening,
                new AFullAccessFKConstraintConflictResolverFlawlessDBMS(),
                DatabasePrefix.getPrefix(nDBID),
                new AIndexInitializerFactory());
    }


    protected APSchema getPhysSchema(ISchema schema) {
        // Maps the logical schema to physical tables through the APGSchemaMappingManager
        // singleton, using the system handle held by the base class.
        return APGSchemaMappingManager.theInstance().getSchemaMap(m_system, schema).getPSchema();
    }

    public void changeSysPwd(Connection conn)
            throws SQLException {
        //nothing to do for PostgreSQL
    }

    public void createUser(Connection conn)
            throws SQLException {
        //nothing to do for PostgreSQL
    }

    protected String getArchiveHeadViewPrefix() {
        return DatabasePrefix.getArchiveHeadViewPart();
    }

    protected String getArchiveTableViewPrefix() {
        return DatabasePrefix.getArchiveTablePart();
    }

    protected String toDBMSDatatype(final APDatatype dt) {
        // CLOB maps to TEXT, BLOB and RAW to BYTEA, and DOUBLE to FLOAT8; every other type falls
        // through to the base mapping.
        if (dt == APDatatype.CLOB) {
            return "TEXT";
        }
        if (dt == APDatatype.BLOB) {
            return "BYTEA";
        }
        if (dt == APDatatype.RAW) {
            return "BYTEA";
        }
        if (dt == APDatatype.DOUBLE) {
            //OracleDB: FLOAT with no size definition is a 'double precision' but DOUBLE is 'double binary float'
            return "FLOAT8"; //PostgreSQL: FLOAT8 in any case a 'double precision'
        }
        return super.toDBMSDatatype(dt);
    }

    /**
     * RAW: without length specification
     */
    protected String toDBMSDatatypeLengthClause(final APDatatype dt, final int nMaxLen) {
        // The clause is empty because BYTEA, the type RAW maps to, takes no length modifier in
        // PostgreSQL.
        if (dt == APDatatype.RAW) {
            return "";
        }
        return super.toDBMSDatatypeLengthClause(dt, nMaxLen);
    }

    protected String getNullOrNotNullColumnClause(final APColumn column) {
        if (!column.isNotNull()) {
            return "NULL"; //specify NULL explicitly
        }
        return super.getNullOrNotNullColumnClause(column);
    }

    public void performAdHocSchemaChanges(final Connection con) throws DLException {
        // nop
    }
}
