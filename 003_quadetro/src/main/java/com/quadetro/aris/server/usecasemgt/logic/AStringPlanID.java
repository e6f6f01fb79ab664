/*
 * Identifies a plan by a string, with equality and hashing delegated to that string, so two
 * instances built from "abc" are equal and share a hash. The ID must be non-null because `equals`
 * and `hashCode` dereference it.
 */
package com.quadetro.aris.server.usecasemgt.logic;

public class AStringPlanID implements IPlanID
{
    private String m_ID;

    public AStringPlanID(String sID)
    {
        m_ID = sID;
    }

    public String getID()
    {
        return m_ID;
    }

    @Override
    public boolean equals(Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }

        if (!(rhs instanceof AStringPlanID))
        {
            return false;
        }

        AStringPlanID other = (AStringPlanID)rhs;

        if (!m_ID.equals(other.m_ID))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return m_ID.hashCode();
    }
}
