/*
 * Supplies the DB2 specifics that the shared dirty-records trigger initializer asks for:
 * SYSIBM.SYSDUMMY1 as the dummy table, a MODE DB2SQL clause, and true for global trigger names.
 * The constructor passes the tables, connection, prefix and name shortener straight to the
 * superclass.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDirtyRecordsTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

/**
 * DB2 implementation for {@link com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDirtyRecordsTriggerInitializer}.
 */
class ADB2FullAccessDirtyRecordsTriggerInitializer extends AFullAccessDirtyRecordsTriggerInitializer {

    public ADB2FullAccessDirtyRecordsTriggerInitializer(APTable[] aTables, Connection cnx, String sPrefix, ITableNameShortening nameShortener) {
        super(aTables, cnx, sPrefix, nameShortener);
    }


    protected String getDummyTableName() {
        return "SYSIBM.SYSDUMMY1";
    }


    protected String getModeClause() {
        return " MODE DB2SQL";
    }


    protected boolean isGlobalTriggerNames() {
        return true;
    }
}
