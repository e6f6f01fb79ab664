/*
 * Carries a parent copy's selected ids and target group plus a recursion flag, occurrence-copy
 * group ids and an id map for creating variants. The two shorter constructors fill defaults and
 * pass everything on to the five-argument one, which alone sets the fields.
 */
package com.quadetro.aris.client.serverproxy.merge.common;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class. Aggregates the Data that is needed for a copy operation within
 * the same database.
 *
 */

class ACreateVariantInfo 
    extends ACopyInfo 
    implements ICreateVariantInfo
{

    private Map m_OIDMap;
    private boolean m_recursive;
    private INodeId[] m_occurenceCopyGroupOIDs;

    /**
     * Map-only form: not recursive, and the occurrence-copy groups are an empty array rather than
     * null.
     */
    public ACreateVariantInfo(INodeId[] selectedOIDs, INodeId tergetGroupId, Map OIDMap)
    {
        this(selectedOIDs, tergetGroupId, false, new INodeId[]{}, OIDMap);
    }
    
    /**
     * Recursive form: starts with a fresh empty HashMap, and getOIDMap returns that same instance,
     * so entries put into it are kept here.
     */
    public ACreateVariantInfo(INodeId[] selectedOIDs, INodeId tergetGroupId, boolean recursive, INodeId[] occurenceCopyGroupOIDs)
    {
        this(selectedOIDs, tergetGroupId, recursive, occurenceCopyGroupOIDs, new HashMap());
    }

    public ACreateVariantInfo(INodeId[] selectedOIDs, INodeId tergetGroupId, boolean recursive, INodeId[] occurenceCopyGroupOIDs, Map OIDMap)
    {
        // Selected ids and target group go to the parent; the arrays and the map are stored as
        // given, not copied.
        super(selectedOIDs, tergetGroupId);
        m_recursive = recursive;
        m_occurenceCopyGroupOIDs = occurenceCopyGroupOIDs;
        m_OIDMap = OIDMap;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo#recursive()
     */
    public boolean recursive()
    {
        return m_recursive;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo#getOccurenceCopyGroupOIDs()
     */
    public INodeId[] getOccurenceCopyGroupOIDs()
    {
        return m_occurenceCopyGroupOIDs;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo#getOIDMap()
     */
    public Map getOIDMap()
    {
        return m_OIDMap;
    }
}
