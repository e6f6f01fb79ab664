/*
 * Supplies the DB2 index initializer. create passes its four arguments unchanged to a new
 * AIndexInitializer, which uses the archive table part as its view prefix and puts the database
 * prefix on index names.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.IFullAccessIndexInitializerFactory;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

public class AIndexInitializerFactory implements IFullAccessIndexInitializerFactory {

	public AFullAccessIndexInitializer create(
			APTable[] tables,
			Connection connection,
			String schemaName,
			ITableNameShortening tableNameShortening) {

		return new AIndexInitializer(tables, connection, schemaName, tableNameShortening);
	}
	
}
