/*
 * Model query: an input/output query that also carries a model-to-object connection type, which
 * getModelToObjeType returns, and that reports MODEL_QUERY as its configuration kind. The
 * no-argument constructor leaves the connection type null until the public field is set.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.datatypes.IGUID;

public class AModelQuery extends AIOQuery implements IModelQuery
{
  public IModelToObjType m_nConnectionType;

  public AModelQuery()
  {
  }

  public AModelQuery(IGUID guidQuery, IBaseInfo[] lstInfo, int[] lstAttrTypeNums, int[] lstOutputTypeNums, int nDestItemKindNum, int nSrcItemKindNum, int[] lstInputTypeNums, IModelToObjType nConnectionType)
  {
    super(guidQuery, lstInfo, lstAttrTypeNums, lstOutputTypeNums, nDestItemKindNum, nSrcItemKindNum, lstInputTypeNums);
    m_nConnectionType = nConnectionType;
  }

  public IModelToObjType getModelToObjeType()
  {
    return m_nConnectionType;
  }

  public IConfigType getConfigType()
  {
    return IConfigType.MODEL_QUERY;
  }
}
