/*
 * Identifies a plan by an int: two instances are equal exactly when their values match, and the
 * hash is the value itself, so `new AIntPlanID(5)` equals another `AIntPlanID(5)` and hashes to 5.
 */
package com.quadetro.aris.server.usecasemgt.logic;

public class AIntPlanID implements IPlanID
{
    private int m_ID;

    public AIntPlanID(int iID)
    {
        m_ID = iID;
    }

    @Override
    public boolean equals(Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }

        // Any other `IPlanID` type, such as a string-based ID, is never equal to this one.
        if (!(rhs instanceof AIntPlanID))
        {
            return false;
        }

        AIntPlanID other = (AIntPlanID)rhs;

        if (m_ID != other.m_ID)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return m_ID;
    }
}
