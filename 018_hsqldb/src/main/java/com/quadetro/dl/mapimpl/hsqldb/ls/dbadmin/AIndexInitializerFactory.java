/*
 * Lets ADatabaseInitializer obtain HSQLDB index initializers: each create call returns a new
 * AIndexInitializer built from the given tables, connection, prefix and shortening.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.IFullAccessIndexInitializerFactory;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

public class AIndexInitializerFactory implements IFullAccessIndexInitializerFactory {

  @Override
  public AFullAccessIndexInitializer create(APTable[] ptabs, Connection con, String prefix,
                                                 ITableNameShortening shortening) {
    return new AIndexInitializer(ptabs, con, prefix, shortening);
  }
  
}
