/*
 * Describes a group by its array of path segments and builds a display name from them on the first
 * getName call, then caches that name.
 */
package com.quadetro.aris.client.serverproxy.search.container;

public class AGroup
{
    private AGroupPath m_GroupPaths[];
    private String m_Name;
    private static final String PATH_DELIMITER = "\\";

    public AGroupPath[] getGroupPaths()
    {
        return m_GroupPaths;
    }

    public String getName()
    {
        if(m_Name == null)
        {
            // Starts with a leading backslash and puts one between segments, so segments named A
            // and B give \A\B, and an empty array gives a single backslash.
            StringBuffer nameBuf = new StringBuffer(PATH_DELIMITER);
            for(int i = 0; i < m_GroupPaths.length; i++)
                nameBuf.append(m_GroupPaths[i].getName() + (i < m_GroupPaths.length - 1 ? PATH_DELIMITER : ""));

            m_Name = nameBuf.toString();
        }
        return m_Name;
    }

    public AGroup(AGroupPath groupPaths[])
    {
        m_Name = null;
        if(groupPaths == null)
        {
            throw new IllegalArgumentException();
        } else
        {
            m_GroupPaths = groupPaths;
            return;
        }
    }
}
