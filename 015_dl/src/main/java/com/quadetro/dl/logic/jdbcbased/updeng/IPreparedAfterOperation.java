/*
 * Prepared work that runs on a connection after a statement and reports failures as DLException.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;

import java.sql.Connection;

public interface IPreparedAfterOperation
{
  public void execute(Connection connection) throws DLException;
}
