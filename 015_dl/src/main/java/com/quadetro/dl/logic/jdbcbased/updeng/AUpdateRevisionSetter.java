/*
 * Binds the record's archive revision as an int to a fixed statement parameter. It fails with a
 * DLException when the record has no archive info adapter, and it also wraps JDBC errors in
 * DLException.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchivedRecordInfo;
import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;
import java.sql.SQLException;

class AUpdateRevisionSetter implements IUpdateParamFieldSetter
{
  private final int m_nParamIndex;

  AUpdateRevisionSetter(int nParamIndex)
  {
    m_nParamIndex = nParamIndex;
  }

  @Override
  public void setParam(IRecord rec, PreparedStatement pstmt, IPreparedAfterOperation[] arPreparedAfterOperation)
      throws DLException
  {
    // The revision comes from an adapter, not from a field of the record.
    IArchivedRecordInfo archiveInfo = (IArchivedRecordInfo) rec.getAdapter(IArchivedRecordInfo.class);
    if (archiveInfo == null)
    {
      throw new DLException(0, "no archive info found");
    }
    try
    {
      pstmt.setInt(m_nParamIndex, archiveInfo.getRevision());
    }
    catch (SQLException e)
    {
      throw new DLException(e.getMessage(), e);
    }
  }
}
