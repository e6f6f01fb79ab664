/*
 * Binds a value taken from a record into a prepared statement; the prepared after operations are
 * passed along to each setter.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;

public interface IUpdateParamFieldSetter
{
  public void setParam(IRecord rec, PreparedStatement pstmt, IPreparedAfterOperation[] arPreparedAfterOperation)
      throws DLException;
}
