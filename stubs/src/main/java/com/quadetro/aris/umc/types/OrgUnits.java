/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.types;

import java.util.ArrayList;
import java.util.List;

/** Live list of units. */
public class OrgUnits
{
    private final List<OrgUnit> m_orgUnit = new ArrayList<OrgUnit>();

    public List<OrgUnit> getOrgUnit()
    {
        return m_orgUnit;
    }
}
