/*
 * Adds input type numbers to the common query fields. The full constructor passes everything else
 * up to AQuery and then stores the input list. Model, object-to-model and object-to-object queries
 * extend it.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Base class for one-way queries; n:m:o  
 */
public abstract class AIOQuery extends AQuery implements IIOQuery
{
  public int[] m_lstInputTypeNums;

  public AIOQuery()
  {
  }

  public AIOQuery(IGUID guidQuery, IBaseInfo[] lstInfo, int[] lstAttrTypeNums, int[] lstOutputTypeNums, int nDestItemKindNum, int nSrcItemKindNum, int[] lstInputTypeNums)
  {
    super(guidQuery, lstInfo, lstAttrTypeNums, 
      lstOutputTypeNums, nDestItemKindNum, nSrcItemKindNum);
    m_lstInputTypeNums = lstInputTypeNums;
  }

  public int[] getInputTypeNums()
  {
    return m_lstInputTypeNums;
  }
}
