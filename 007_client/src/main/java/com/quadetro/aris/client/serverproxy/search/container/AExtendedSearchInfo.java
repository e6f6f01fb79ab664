/*
 * Adds a search text and a last-modified time interval to ASimpleSearchInfo by delegating both to
 * a private ASearchInfoExt created in the constructor.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AExtendedSearchInfo extends ASimpleSearchInfo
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

    public AExtendedSearchInfo(
        INodeId modelsSearchScopeId,
        int objectTypeNums[],
        int languageDependency,
        String text)
    {
        // The text argument goes only to the superclass; getText and setText in this class read
        // and write the ASearchInfoExt, so they do not see it.
        super(modelsSearchScopeId, objectTypeNums, languageDependency, text);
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
