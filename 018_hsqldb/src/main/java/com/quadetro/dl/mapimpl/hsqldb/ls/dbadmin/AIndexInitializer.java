/*
 * Customizes the full-access index builder for HSQLDB: archive table views use the DatabasePrefix
 * archive part, and index names carry the database prefix.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessIndexInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;

import java.sql.Connection;

class AIndexInitializer extends AFullAccessIndexInitializer {
  
  public AIndexInitializer(APTable[] ptabs, Connection con, String prefix, ITableNameShortening shortening) {
    super(ptabs, con, prefix, shortening);
  }
  
  @Override
  protected String getArchiveTableViewPrefix() {
    return DatabasePrefix.getArchiveTablePart();
  }

  @Override
  protected boolean isIndexWithDbPrefix() {
    return true;
  }

}
