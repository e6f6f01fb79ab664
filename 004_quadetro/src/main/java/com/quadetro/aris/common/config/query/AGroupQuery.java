package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Query class for socalled group queries.
 * 
 * Group queries deliver models that are assigned to the requested object or 
 * overlapping/intersecting objects.
*/
public final class AGroupQuery extends AQuery implements IGroupQuery
{
  public AGroupQuery()
  {
  }

  public AGroupQuery(IGUID guidQuery, IBaseInfo[] lstInfo, int[] lstAttrTypeNums, int[] lstOutputTypeNums, int nDestItemKindNum, int nSrcItemKindNum)
  {
    super(guidQuery, lstInfo, lstAttrTypeNums, lstOutputTypeNums, nDestItemKindNum, nSrcItemKindNum);
  }

  /**
   * Always GROUP_QUERY; this class adds no state to AQuery, so this tag is the only thing that
   * sets it apart.
   */
  public IConfigType getConfigType()
  {
    return IConfigType.GROUP_QUERY;
  }
}
