package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.logic.metadata.physical.APTable;

import java.sql.Connection;

/**
 * Lets a DBMS-specific subclass be supplied that overrides the index-name prefix or the
 * archive-prefix hooks.
 */
public interface IFullAccessIndexInitializerFactory {

    /**
     * Factory method for the index initializer.
     * @param physTables that tables that must be initialized
     * @param connection the connection used
     * @param schemaPrefix a prefix used for each table of the current db session
     * @param nameShortening a object that can be used for table name shortening
     * @return the index initializer to use
     */
	public AFullAccessIndexInitializer create(APTable[] physTables, Connection connection, String schemaPrefix,
			ITableNameShortening nameShortening);
	
}
