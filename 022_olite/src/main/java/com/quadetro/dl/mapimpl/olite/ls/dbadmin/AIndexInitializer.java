/*
 * Index initializer that uses the archive table part as its archive view prefix and answers true
 * to isIndexWithDbPrefix. Everything else is inherited unchanged from the full-access base class.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.olite.DatabasePrefix;

import java.sql.Connection;

class AIndexInitializer extends AFullAccessIndexInitializer {

    public AIndexInitializer(APTable[] cachedTableDefinition, Connection conn, String tablePrefix, ITableNameShortening tableNameShortening) {
        super(cachedTableDefinition, conn, tablePrefix, tableNameShortening);
    }

    protected String getArchiveTableViewPrefix() {
        return DatabasePrefix.getArchiveTablePart();
    }

    protected boolean isIndexWithDbPrefix() {
        return true;
    }

}
