package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.db2.DatabasePrefix;

import java.sql.Connection;

/**
 * DB2 variant of the full-access index initializer: index names carry the database prefix, and
 * archive views use the archive table part as prefix.
 */
class AIndexInitializer extends AFullAccessIndexInitializer {

	public AIndexInitializer(APTable[] tables, Connection connection, String schemaName, ITableNameShortening tableNameShortening) {
		
		super(tables, connection, schemaName, tableNameShortening);
	}

	/**
	 * @return The prefix of the archive table view name.
	 */
	@Override
	protected String getArchiveTableViewPrefix() {

		return DatabasePrefix.getArchiveTablePart();
	}

	/**
	 * This method controls whether index names start with the database prefix.
	 */
	@Override
	protected boolean isIndexWithDbPrefix() {
		// Always true on DB2, so index names start with the same per-database prefix as the
		// tables.
		return true;
	}

}
