package com.quadetro.dl.mapimpl.derby.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessNMDeleteDependencyTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

/**
 * Derby flavour of the m:n delete dependency triggers, with the statements of the common base.
 */
class ADerbyFullAccessNMDeleteDependencyTriggerInitializer extends AFullAccessNMDeleteDependencyTriggerInitializer {

	public ADerbyFullAccessNMDeleteDependencyTriggerInitializer(APTable[] aTables, Connection cnx, String sPrefix, ITableNameShortening nameShortener) {
		super(aTables, cnx, sPrefix, nameShortener);
	}
}
