package com.quadetro.dl.mapping.common.dbupdate;

import com.quadetro.dl.DLException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * An update step of plain SQL statements, run in the given order on one connection and committed
 * together. AUpdateSchema rolls the connection back afterwards, so a step commits its own work.
 */
public class ASQLStep
{
  private final String[] m_arSQL;

  public ASQLStep( String[] arSQL )
  {
    m_arSQL = arSQL.clone();
  }

  public void update( Connection conn ) throws DLException
  {
    for( String sql : m_arSQL )
    {
      new ASimpleSQLUpdateCommand( sql, conn ).run();
    }
    try
    {
      conn.commit();
    }
    catch( SQLException e )
    {
      throw new DLException( e.getMessage(), e );
    }
  }
}
