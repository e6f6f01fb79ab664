package com.quadetro.dl.logic.jdbcbased.util;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Closing of JDBC objects in finally blocks, where a failing close must not hide the original
 * error.
 */
public final class ASQLClose
{
  private ASQLClose()
  {
  }

  /** Closes the statement if there is one; a close failure is ignored. */
  public static void finallyCloseStatement( Statement stmt )
  {
    if( stmt == null )
      return;
    try
    {
      stmt.close();
    }
    catch( SQLException e )
    {
      // ignored: the caller is already leaving, maybe with another error
    }
  }
}
