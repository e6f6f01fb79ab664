package com.quadetro.dl.mapimpl.derby.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.IFullAccessFKConstraintConflictResolver;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

/**
 * Derby flavour of the foreign key constraints; conflicting delete rules are resolved by the given
 * resolver (triggers for Derby).
 */
class ADerbyFullAccessFKConstraintInitializer extends AFullAccessFKConstraintInitializer {

	public ADerbyFullAccessFKConstraintInitializer(APTable[] aTables, Connection cnx, String sPrefix, ITableNameShortening nameShortener,
			IFullAccessFKConstraintConflictResolver fkConflictResolver) {
		super(aTables, cnx, sPrefix, nameShortener, fkConflictResolver);
	}
}
