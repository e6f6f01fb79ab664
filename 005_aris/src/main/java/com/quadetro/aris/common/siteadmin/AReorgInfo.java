/*
 * Holds the group path and item name of one item affected by a semantic reorganization.
 */
package com.quadetro.aris.common.siteadmin;

public class AReorgInfo
{
    private String  m_Name;
    private String  m_GroupPath;

    /**
     * Group path comes first and name second, the reverse of the field declarations.
     */
    public AReorgInfo( String grpPath, String name )
    {
        m_GroupPath = grpPath;
        m_Name  = name;
    }

    public String getGroupPath()
    {
        return m_GroupPath;
    }

    public String getName()
    {
        return m_Name;
    }
}
