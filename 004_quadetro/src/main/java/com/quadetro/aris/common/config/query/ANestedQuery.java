/*
 * Nested query that combines two other queries by holding their GUIDs, not the queries themselves.
 * It extends ABaseQuery directly, so it has no item kinds or type lists, and it reports
 * NESTED_QUERY as its kind.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.datatypes.IGUID;

public final class ANestedQuery extends ABaseQuery implements INestedQuery
{
  public IGUID m_guidFirstQuery;
  public IGUID m_guidSecondQuery;

  public ANestedQuery()
  {
  }

  public ANestedQuery(IGUID guidQuery, IBaseInfo[] lstInfo, IGUID guidQuery1, IGUID guidQuery2)
  {
    super(guidQuery, lstInfo);
    m_guidFirstQuery = guidQuery1;
    m_guidSecondQuery = guidQuery2;
  }
  
  public IGUID getFirstQueryID()
  {
    return m_guidFirstQuery;
  }

  public IGUID getSecondQueryID()
  {
    return m_guidSecondQuery;
  }
  
  public IConfigType getConfigType()
  {
    return IConfigType.NESTED_QUERY;
  }
}
