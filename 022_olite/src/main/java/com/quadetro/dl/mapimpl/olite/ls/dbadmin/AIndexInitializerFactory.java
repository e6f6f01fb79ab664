/*
 * Factory handed to ADatabaseInitializer so that the generic initializer builds AIndexInitializer
 * instances. Each create call returns a new instance from the given table definitions, connection,
 * prefix and name shortening.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.IFullAccessIndexInitializerFactory;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

public class AIndexInitializerFactory implements IFullAccessIndexInitializerFactory {

    public AFullAccessIndexInitializer create(APTable[] cachedTableDefinition, Connection conn, String tablePrefix,
                                              ITableNameShortening tableNameShortening) {
        return new AIndexInitializer(cachedTableDefinition, conn, tablePrefix, tableNameShortening);
    }

}
