/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api.types;

import java.util.ArrayList;
import java.util.List;

/** Persons found by a limited search and how many there are in all. */
public class CountPerson
{
    private final List<APerson> m_elements = new ArrayList<APerson>();
    private long m_counted;

    public List<APerson> getElements()
    {
        return m_elements;
    }

    public long getCounted()
    {
        return m_counted;
    }

    public void setCounted(long counted)
    {
        m_counted = counted;
    }
}
