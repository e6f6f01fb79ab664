/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.types;

import java.util.ArrayList;
import java.util.List;

/** Live list of escalations. */
public class Escalates
{
    private final List<Escalate> m_escalate = new ArrayList<Escalate>();

    public List<Escalate> getEscalate()
    {
        return m_escalate;
    }
}
