/*
 * Connection modifier that leaves every connection unchanged, for use when no per-connection setup
 * is needed.
 */
package com.quadetro.dl.logic.ta;

import java.sql.Connection;
import java.sql.SQLException;

class AConnectionModifyNothing implements IConnectionModifier
{
  @Override
  public void modifyConnection(ITADB tadb, Connection con) throws SQLException
  {
    // no-op
  }
}
