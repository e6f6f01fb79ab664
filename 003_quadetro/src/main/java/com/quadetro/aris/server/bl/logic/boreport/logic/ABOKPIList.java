/*
 * Wraps an ABOKPI array for indexed reads; toArray returns that same array, typed as
 * ABOReportObject[], without copying it.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

public class ABOKPIList
{
    private ABOKPI[] m_objects;

    public ABOKPIList(ABOKPI[] objs)
    {
        m_objects = objs;
    }

    public int length()
    {
        return m_objects.length;
    }

    public ABOKPI get(int idx)
    {
        return m_objects[idx];
    }

    public ABOReportObject[] toArray()
    {
        return m_objects;
    }
}
