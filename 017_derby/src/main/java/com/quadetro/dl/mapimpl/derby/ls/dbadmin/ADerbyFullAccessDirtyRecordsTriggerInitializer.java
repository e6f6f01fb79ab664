package com.quadetro.dl.mapimpl.derby.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDirtyRecordsTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

/**
 * Derby flavour of the DIRTY_RECORDS triggers of archived databases.
 */
class ADerbyFullAccessDirtyRecordsTriggerInitializer extends AFullAccessDirtyRecordsTriggerInitializer {

	public ADerbyFullAccessDirtyRecordsTriggerInitializer(APTable[] aTables, Connection cnx, String sPrefix, ITableNameShortening nameShortener) {
		super(aTables, cnx, sPrefix, nameShortener);
	}

	protected String getDummyTableName() {
		// Derby's built-in one-row table
		return "SYSIBM.SYSDUMMY1";
	}
}
