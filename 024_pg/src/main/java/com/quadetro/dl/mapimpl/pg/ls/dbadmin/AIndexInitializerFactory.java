/*
 * Factory that ADatabaseInitializer hands to its base class, so each index initializer the base
 * creates is the PostgreSQL AIndexInitializer, built from the same tables, connection, schema name
 * and name shortening.
 */
package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.IFullAccessIndexInitializerFactory;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

public class AIndexInitializerFactory
        implements IFullAccessIndexInitializerFactory {

    @Override
    public AFullAccessIndexInitializer create(final APTable[] aPTables,
                                              final Connection con,
                                              final String dbObjectsSchemaName,
                                              final ITableNameShortening tableNameShortening) {
        return new AIndexInitializer(aPTables, con, dbObjectsSchemaName, tableNameShortening);
    }
}
