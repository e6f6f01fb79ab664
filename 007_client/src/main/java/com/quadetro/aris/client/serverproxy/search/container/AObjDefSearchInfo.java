/*
 * Extends ASearchInfo with a search text and a last-modified interval, both kept in a private
 * ASearchInfoExt made in the constructor.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AObjDefSearchInfo extends ASearchInfo
{
    private ASearchInfoExt m_SearchInfoExt;

    public long getEndTime()
    {
        return m_SearchInfoExt.getEndTime();
    }

    public String getText()
    {
        return m_SearchInfoExt.getText();
    }

    public long getStartTime()
    {
        return m_SearchInfoExt.getStartTime();
    }

    /**
     * Unlike AExtendedSearchInfo it takes no text argument, so text is set only through setText;
     * objDefTypeNums go to the superclass.
     */
    public AObjDefSearchInfo(INodeId modelsSearchScopeId, int objDefTypeNums[])
    {
        super(modelsSearchScopeId, objDefTypeNums);
        m_SearchInfoExt = new ASearchInfoExt();
    }

    public void setLastModifiedInterval(
        long timeStampStart,
        long timeStampEnd)
    {
        m_SearchInfoExt.setLastModifiedInterval(timeStampStart, timeStampEnd);
    }

    public void setText(String text)
    {
        m_SearchInfoExt.setText(text);
    }
}
