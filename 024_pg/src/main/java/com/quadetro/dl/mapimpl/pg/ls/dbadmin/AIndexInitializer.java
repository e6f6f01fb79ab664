/*
 * Index initializer for PostgreSQL that keeps the shared base logic and answers two questions for
 * it. The archive table view prefix is taken from DatabasePrefix, and index names always carry the
 * database prefix.
 */
package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.pg.DatabasePrefix;

import java.sql.Connection;

/**
 * For creation of indexes. Overridden for archive views with db-prefix in postgres.
 */
class AIndexInitializer
        extends AFullAccessIndexInitializer {


    public AIndexInitializer(final APTable[] aPTables,
                             final Connection con,
                             final String dbSchemaName,
                             final ITableNameShortening tableNameShortening) {
        super(aPTables, con, dbSchemaName, tableNameShortening);
    }

    @Override
    protected String getArchiveTableViewPrefix() {
        return DatabasePrefix.getArchiveTablePart();
    }

    @Override
    protected boolean isIndexWithDbPrefix() {
        return true;
    }
}
