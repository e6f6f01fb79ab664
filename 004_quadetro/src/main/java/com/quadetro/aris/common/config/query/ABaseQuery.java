/*
 * Abstract root of the query classes here, holding the query GUID and info array given at
 * construction, while subclasses supply getConfigType to tag their kind.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;

public abstract class ABaseQuery implements IBaseQuery
{
  public IGUID     m_Guid;
  public IBaseInfo[] m_lstInfo;

  public ABaseQuery()
  {
  }

  public ABaseQuery(IGUID guid, IBaseInfo[] lstInfo)
  {
    m_Guid = guid;
    m_lstInfo = lstInfo;
  }

  public IBaseInfo[] getInfo()
  {
    return m_lstInfo;
  }

  public IGUID getGuid()
  {
    return m_Guid;
  }  
}
