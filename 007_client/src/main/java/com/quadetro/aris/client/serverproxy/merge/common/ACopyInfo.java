package com.quadetro.aris.client.serverproxy.merge.common;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Helper class. Aggregates the Data that is needed for a copy operation within
 * the same database.
 *
 */

class ACopyInfo
    implements ICopyInfo
{

    /**
     * The array is stored as given, not copied, so later changes by the caller show through
     * getSelectedOIDs.
     */
    private INodeId[] m_selectedOIDs;
    private INodeId m_targetGroupId;
    
    public ACopyInfo(INodeId[] selectedOIDs, INodeId tergetGroupId)
    {
        m_selectedOIDs = selectedOIDs;
        m_targetGroupId = tergetGroupId;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.merge.common.ICopyInfo#getSelectedOIDs()
     */
    public INodeId[] getSelectedOIDs()
    {
        return m_selectedOIDs;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.merge.common.ICopyInfo#getTargetGroupId()
     */
    public INodeId getTargetGroupId()
    {
        return m_targetGroupId;
    }
}
