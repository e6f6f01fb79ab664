/*
 * Pairs an IGUID with an int, both fixed by the constructor and returned unchanged by the getters;
 * a null GUID is stored as given.
 */
package com.quadetro.aris.common.datatypes;

public class AGUIDAndLong implements IGUIDAndLong
{
    private IGUID m_guidValue;
    private int   m_lValue;
    
    public AGUIDAndLong(IGUID in_guidValue, int in_lValue)
    {
        m_guidValue = in_guidValue;
        m_lValue    = in_lValue;
    } // AGUIDAndLong()

    public IGUID getGuidValue()
    {
        return m_guidValue;
    } // getGuidValue

    public int getLongValue()
    {
        return m_lValue;
    } // getLongValue
} // class AGUIDAndLong
