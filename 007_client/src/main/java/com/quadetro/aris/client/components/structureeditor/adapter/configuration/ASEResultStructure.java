package com.quadetro.aris.client.components.structureeditor.adapter.configuration;

import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableShortInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Outcome of the smart design wizard: the short info of the new smart design, the connection
 * combinations between its columns, and the object types allowed on their own in the hierarchy
 * column.
 */
public class ASEResultStructure
{
    private final ASETreeTableShortInfo m_info;
    private final List<ASECombinationInfo> m_combinations;
    private final List<ASEObjectType> m_allowedObjInHierarchy = new ArrayList<ASEObjectType>();

    public ASEResultStructure(ASETreeTableShortInfo info, ASECombinationInfo[] combinations)
    {
        m_info = info;
        m_combinations = new ArrayList<ASECombinationInfo>(Arrays.asList(combinations));
    }

    public ASETreeTableShortInfo getInfo()
    {
        return m_info;
    }

    public List<ASECombinationInfo> getCombinations()
    {
        return m_combinations;
    }

    /**
     * An object type added twice is kept once.
     */
    public void addHierarchyColumnObject(ASEObjectType objectType)
    {
        if (!m_allowedObjInHierarchy.contains(objectType))
        {
            m_allowedObjInHierarchy.add(objectType);
        }
    }

    public List<ASEObjectType> getAllowedObjInHierarchy()
    {
        return m_allowedObjInHierarchy;
    }
}
