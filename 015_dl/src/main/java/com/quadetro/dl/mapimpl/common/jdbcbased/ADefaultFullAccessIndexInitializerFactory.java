/*
 * Default factory that builds a new full-access index initializer on every call. It passes the
 * tables, connection, prefix and name shortening straight to the initializer's constructor.
 */
package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.logic.metadata.physical.APTable;

import java.sql.Connection;

public class ADefaultFullAccessIndexInitializerFactory implements IFullAccessIndexInitializerFactory {

    @Override
    public AFullAccessIndexInitializer create(final APTable[] arPhysTables,
                                              final Connection conn,
                                              final String tablePrefix,
                                              final ITableNameShortening tableNameShortening) {
        // Nothing is cached, so each call gets its own instance.
        return new AFullAccessIndexInitializer(arPhysTables, conn, tablePrefix, tableNameShortening);
    }

}
