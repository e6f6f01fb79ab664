/*
 * Binds a String field of the record to a fixed parameter index, after first passing the value to
 * the inherited checkNotNull.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdateStringParamFieldSetter extends AUpdateParamFieldSetter
{
  private int m_nParamIndex;

  public AUpdateStringParamFieldSetter(Class<?> retType, String sID, boolean bMandatory, int nParamIndex)
  {
    super(retType, sID, bMandatory);
    m_nParamIndex = nParamIndex;
  }

  public void setParam(IRecord rec, PreparedStatement pstmt, IPreparedAfterOperation[] arPreparedAfterOperation)
      throws DLException
  {
    try
    {
      String strValue = (String) m_Field.get(rec);
      checkNotNull(strValue);
      // An empty string is written as SQL NULL of type VARCHAR, the same as null, so after the
      // write an empty value cannot be told apart from a missing one.
      if (strValue == null || strValue.length() == 0)
      {
        pstmt.setNull(m_nParamIndex, Types.VARCHAR);
      }
      else
      {
        pstmt.setString(m_nParamIndex, strValue);
      }
    }
    catch (SQLException e)
    {
      throw new DLException(e.getMessage(), e);
    }
    catch (IllegalAccessException e)
    {
      throw new DLException(e.getMessage(), e);
    }
  }
}
