/*
 * Binds a short field of the record, read by reflection through m_Field, to a fixed parameter
 * index; reflection and JDBC failures both surface as DLException.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AUpdateShortParamFieldSetter extends AUpdateParamFieldSetter
{
  private int m_nParamIndex;

  public AUpdateShortParamFieldSetter(Class<?> retType, String sID, boolean bMandatory, int nParamIndex)
  {
    super(retType, sID, bMandatory);
    m_nParamIndex = nParamIndex;
  }

  public void setParam(IRecord rec, PreparedStatement pstmt, IPreparedAfterOperation[] arPreparedAfterOperation)
      throws DLException
  {
    try
    {
      // The field is read as a primitive short, so this setter has no null case.
      short shValue = m_Field.getShort(rec);
      pstmt.setShort(m_nParamIndex, shValue);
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
