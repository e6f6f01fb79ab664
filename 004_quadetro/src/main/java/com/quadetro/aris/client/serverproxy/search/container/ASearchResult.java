/*
 * Holds one search outcome: a result kind, the matched items, whether the result was limited, and
 * optionally the item type numbers searched. getResult turns the items into their node ids for
 * callers that only need identities.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

public class ASearchResult
{
  private int m_iResultKind;
  /**
   * Stays null when the three- or two-argument constructor is used.
   */
  private int[] m_searchItemTypeNums;
  private AResultItem[] m_ResultItems;
  private boolean m_isLimited;

  public ASearchResult(int resultKind, AResultItem[] resultItems, boolean isLimited,
                       int[] searchItemTypeNums)
  {
    if (resultItems == null)
    {
      throw new IllegalArgumentException();
    }
    m_iResultKind = resultKind;
    // The array reference is kept as given, so later changes by the caller show through
    // getResultItems.
    m_ResultItems = resultItems;
    m_isLimited = isLimited;
    m_searchItemTypeNums = searchItemTypeNums;
  }

  public ASearchResult(int resultKind, AResultItem[] resultItems, boolean isLimited)
  {
    if (resultItems == null)
    {
      throw new IllegalArgumentException();
    }
    m_iResultKind = resultKind;
    m_ResultItems = resultItems;
    m_isLimited = isLimited;
  }

  public ASearchResult(int resultKind, AResultItem[] resultItems)
  {
    // The result counts as not limited.
    this(resultKind, resultItems, false);
  }

  public int getResultKind()
  {
    return m_iResultKind;
  }

  public boolean isLimited()
  {
    return m_isLimited;
  }

  public AResultItem[] getResultItems()
  {
    return m_ResultItems;
  }

  public int[] getSearchItemTypeNums()
  {
    return m_searchItemTypeNums;
  }

  public INodeId[] getResult()
  {
    if (m_ResultItems == null)
    {
      return new INodeId[0];
    }
    // Ids keep item order: ids[i] comes from m_ResultItems[i], so three items give three ids.
    INodeId[] ids = new INodeId[m_ResultItems.length];
    for (int i = 0; i < m_ResultItems.length; i++)
    {
      ids[i] = m_ResultItems[i].getNodeId();
    }
    return ids;
  }
}
