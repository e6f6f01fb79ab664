/*
 * Immutable wrapper around the text describing one running server task.
 */
package com.quadetro.aris.common.siteadmin;

public final class AServerTaskInfo
{
    private String m_Description;

    public AServerTaskInfo( String description )
    {
        m_Description = description;
    }

    public String getDescription()
    {
        return m_Description;
    }
}
