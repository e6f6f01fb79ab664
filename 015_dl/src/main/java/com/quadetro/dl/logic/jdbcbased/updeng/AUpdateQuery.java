/*
 * Holds one parameterised SQL write statement with the setters that bind a record's values to it
 * and the operations to run after it. Builders create it and AUpdateQueryFactory caches it per
 * kind and metadata key. createPreparedUpdateQuery prepares the SQL on a given connection and
 * wraps it in a batch or non-batch prepared query, which receives this object so it can bind
 * records through setParam.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AUpdateQuery
{
  /**
   * Kinds of write statement; AUpdateQueryFactory switches on these values to pick both its cache
   * and its builder.
   */
  static final int UPDATE_TYPE_UPDATE = 1;
  static final int UPDATE_TYPE_INSERT = 2;
  static final int UPDATE_TYPE_DELETE = 3;
  // insert into the archive schema
  static final int UPDATE_TYPE_INSERT_IN_ARCHIVE = 4;

  private String m_sSQL;
  private IUpdateParamFieldSetter[] m_ParamSetters;
  private IAfterOperation[] m_arAfterOperation;
  private IMappingContext m_MappingContext;

  public AUpdateQuery(String sSQL, IUpdateParamFieldSetter[] paramSetters, IAfterOperation[] arAfterOperation,
      IMappingContext mappingContext)
  {
    m_sSQL = sSQL;
    m_ParamSetters = paramSetters;
    m_arAfterOperation = arAfterOperation;
    m_MappingContext = mappingContext;
  }

  public AUpdateQuery(String sSQL, IUpdateParamFieldSetter[] paramSetters, IMappingContext mappingContext)
  {
    this(sSQL, paramSetters, new IAfterOperation[0], mappingContext);
  }

  public void setParam(IRecord rec, PreparedStatement pstmt, IPreparedAfterOperation[] arPreparedAfterOperation)
      throws DLException
  {
    // Every setter writes to the same statement; the setters in this package bind by their own
    // stored index, so the order of this array does not decide positions.
    for (IUpdateParamFieldSetter paramSetter : m_ParamSetters)
    {
      paramSetter.setParam(rec, pstmt, arPreparedAfterOperation);
    }
  }

  APreparedUpdateQuery createPreparedUpdateQuery(Connection connection, boolean bForceNonBatchMode,
      int nBatchChunkSize) throws DLException
  {
    // Each prepared query gets its own prepared after operations, built from the templates in the
    // same order as m_arAfterOperation.
    IPreparedAfterOperation[] arPreparedAfterOperation = new IPreparedAfterOperation[m_arAfterOperation.length];
    for (int i = 0; i < arPreparedAfterOperation.length; i++)
      arPreparedAfterOperation[i] = m_arAfterOperation[i].createPreparedAfterOperation();

    PreparedStatement pstmt = null;
    try
    {
      pstmt = connection.prepareStatement(m_sSQL);
    }
    catch (SQLException e)
    {
      // The SQL text is appended so a failed prepare names the statement that caused it.
      throw new DLException(e.getMessage() + ": " + m_sSQL, e);
    }

    if (bForceNonBatchMode)
    {
      return new APreparedNonBatchUpdateQuery(this, connection, pstmt, arPreparedAfterOperation, m_MappingContext,
          0, m_sSQL);
    }
    else
    {
      return new APreparedBatchUpdateQuery(this, connection, pstmt, arPreparedAfterOperation, m_MappingContext,
          0, m_sSQL, m_MappingContext.getBatchUpdateRule(), nBatchChunkSize);
    }
  }

  @Override
  public String toString()
  {
    return m_sSQL;
  }
};
