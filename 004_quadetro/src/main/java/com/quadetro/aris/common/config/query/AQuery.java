/*
 * Shared base of group and input/output queries. It adds source and destination item kinds, plus
 * attribute and output type-number lists, to the GUID and info that ABaseQuery keeps.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Base class for group, model and object-to-object queries.  
 */
public abstract class AQuery extends ABaseQuery implements IQuery
{
  public int[] m_lstOutputTypeNums;
  public int m_nDestItemKindNum;
  public int[] m_lstAttrTypeNums;
  public int m_nSrcItemKindNum;

  public AQuery()
  {
  }

  public AQuery(IGUID guidQuery, IBaseInfo[] lstInfo, int[] lstAttrTypeNums, int[] lstOutputTypeNums, int nDestItemKindNum, int nSrcItemKindNum)
  {
    super(guidQuery, lstInfo);
    m_lstAttrTypeNums = lstAttrTypeNums;
    m_lstOutputTypeNums = lstOutputTypeNums;
    m_nDestItemKindNum = nDestItemKindNum;
    m_nSrcItemKindNum = nSrcItemKindNum;
  }

  public int[] getAttrTypeNums()
  {
    // A null attribute list comes back as a new empty array, so callers can iterate without a null
    // check; the output list gets no such substitution.
    return (m_lstAttrTypeNums == null) ? new int[0] : m_lstAttrTypeNums;
  }

  public int getDestItemKind()
  {
    return m_nDestItemKindNum;
  }

  public int[] getOutputTypeNums()
  {
    return m_lstOutputTypeNums;
  }

  public int getSrcItemKind()
  {
    return m_nSrcItemKindNum;
  }
}
