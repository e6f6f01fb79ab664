/*
 * Holds a TID with an untyped lock type and lock boundary; all three are set in the constructor
 * and only read afterwards, since there are no setters.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

public class ALockInfo 
{
    private int m_nTID;
    private Object m_lockType;
    private Object m_lockBoundary;

    public ALockInfo(int nTID, Object oLockType, Object oLockBoundary)
    {
        m_nTID=nTID;
        m_lockType = oLockType;
        m_lockBoundary = oLockBoundary;
    }

    public int getTID()
    {
        return m_nTID;
    }

    public Object getLockType()
    {
        return m_lockType;
    }

    public Object getLockBoundary()
    {
        return m_lockBoundary;
    }

}
