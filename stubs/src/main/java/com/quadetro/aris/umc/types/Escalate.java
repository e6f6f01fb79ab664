/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.types;

import com.quadetro.aris.common.GUID;

/** Escalation: work of the target goes to the escalation role or unit. */
public class Escalate
{
    private GUID m_escalate;
    private GUID m_target;

    public GUID getEscalate()
    {
        return m_escalate;
    }

    public void setEscalate(GUID escalate)
    {
        m_escalate = escalate;
    }

    public GUID getTarget()
    {
        return m_target;
    }

    public void setTarget(GUID target)
    {
        m_target = target;
    }
}
