/*
 * Carries the outcome of a search: a result kind, the found items, whether the result was limited,
 * optional type numbers of the searched items and a count set separately.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

public class ASearchResult
{
    private int m_iResultKind;
    private int m_searchItemTypeNums[];
    private AResultItem m_ResultItems[];
    private boolean m_isLimited;
    private int m_resultItemCount;

    public ASearchResult(
        int resultKind,
        AResultItem[] resultItems,
        boolean isLimited,
        int[] searchItemTypeNums)
    {
        // getResultCount returns -1 until setResultCount is called.
        m_resultItemCount = -1;
        if (resultItems == null)
        {
            // A null item array is rejected in both constructors; an empty array is allowed.
            throw new IllegalArgumentException();
        } else
        {
            m_iResultKind = resultKind;
            m_ResultItems = resultItems;
            m_isLimited = isLimited;
            m_searchItemTypeNums = searchItemTypeNums;
            return;
        }
    }

    public ASearchResult(
        int resultKind,
        AResultItem resultItems[],
        boolean isLimited)
    {
        // This constructor leaves the type numbers null, so getSearchItemTypeNums returns null for
        // results built with it or with the two-argument form.
        m_resultItemCount = -1;
        if (resultItems == null)
        {
            throw new IllegalArgumentException();
        } else
        {
            m_iResultKind = resultKind;
            m_ResultItems = resultItems;
            m_isLimited = isLimited;
            return;
        }
    }

    public ASearchResult(int resultKind, AResultItem resultItems[])
    {
        // The two-argument form marks the result as not limited.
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
            return new INodeId[0];
        // Maps each item to its node id in the same order, so three items give a three-element
        // array.
        INodeId nodeIdArray[] = new INodeId[m_ResultItems.length];
        for(int i = 0; i < m_ResultItems.length; i++)
            nodeIdArray[i] = m_ResultItems[i].getNodeId();

        return nodeIdArray;
    }

    public void setResultCount(int resultCount)
    {
        m_resultItemCount = resultCount;
    }

    public int getResultCount()
    {
        return m_resultItemCount;
    }
}
