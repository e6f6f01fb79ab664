/*
 * Object-to-object query: adds a list of connection type numbers to the input/output query fields
 * and reports OBJTOOBJ_QUERY. getCxnTypeNums returns the stored array itself, which is null when
 * the object was built with the no-argument constructor.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.datatypes.IGUID;

public final class AObjToObjQuery extends AIOQuery implements IObjToObjQuery
{
  public int[] m_lstCxnTypeNums;

  public AObjToObjQuery()
  {
  }

  public AObjToObjQuery(IGUID guidQuery, IBaseInfo[] lstInfo, int[] lstAttrTypeNums, int[] lstOutputTypeNums, int nDestItemKindNum, int nSrcItemKindNum, int[] lstInputTypeNums, int[] lstCxnTypeNums)
  {
    super(guidQuery, lstInfo, lstAttrTypeNums, lstOutputTypeNums, nDestItemKindNum, nSrcItemKindNum, lstInputTypeNums);
    m_lstCxnTypeNums = lstCxnTypeNums;
  }

  public IConfigType getConfigType()
  {
    return IConfigType.OBJTOOBJ_QUERY;
  }

  public int[] getCxnTypeNums()
  {
    return m_lstCxnTypeNums;
  }
}
