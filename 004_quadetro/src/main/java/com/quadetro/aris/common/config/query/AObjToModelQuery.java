/*
 * Object-to-model query: extends the input/output query with an object-to-model connection type
 * such as ASSIGNMENT or OCCURRENCE, which getConnectionType returns, and reports OBJTOMODEL_QUERY.
 * The no-argument constructor leaves the connection type null.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.datatypes.IGUID;

public final class AObjToModelQuery extends AIOQuery implements IObjToModelQuery
{
  public IObjToModelType m_nConnectionType;

  public AObjToModelQuery()
  {
  }

  public AObjToModelQuery(IGUID guidQuery, IBaseInfo[] lstInfo, int[] lstAttrTypeNums, int[] lstOutputTypeNums, int nDestItemKindNum, int nSrcItemKindNum, int[] lstInputTypeNums, IObjToModelType nConnectionType)
  {
    // The shared fields and input types are stored up the chain before the connection type is kept
    // here.
    super(guidQuery, lstInfo, lstAttrTypeNums, lstOutputTypeNums, nDestItemKindNum, nSrcItemKindNum, lstInputTypeNums);
    m_nConnectionType = nConnectionType;
  }

  public IObjToModelType getConnectionType()
  {
    return m_nConnectionType;
  }

  public IConfigType getConfigType()
  {
    return IConfigType.OBJTOMODEL_QUERY;
  }
}
