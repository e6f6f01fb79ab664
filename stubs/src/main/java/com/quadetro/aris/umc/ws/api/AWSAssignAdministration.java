/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: every request is refused with a UmcException.
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api;

import com.quadetro.aris.umc.UmcExceptionCodes;
import com.quadetro.aris.umc.ws.api.types.AOrgUnit;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.AUserRole;

/** Assignments between the persons, roles and units of the UMC; every request is refused. */
public class AWSAssignAdministration
{
    private final String m_url;

    public AWSAssignAdministration(String url)
    {
        m_url = url;
    }

    private UmcException refused()
    {
        return new UmcException(new UmcFault(UmcExceptionCodes.SERVICE_UNAVAILABLE.getCode(), "no UMC server at " + m_url));
    }

    public void assignRoleToUnit(AOrgUnit unit, AUserRole role) throws UmcException
    {
        throw refused();
    }

    public void unassignRoleToUnit(AOrgUnit unit, AUserRole role) throws UmcException
    {
        throw refused();
    }

    public void assignPersonToRole(AUserRole role, APerson person) throws UmcException
    {
        throw refused();
    }

    public void unassignPersonToRole(AUserRole role, APerson person) throws UmcException
    {
        throw refused();
    }

    public void assignEscalateOrg(AOrgUnit unit, AUserRole role) throws UmcException
    {
        throw refused();
    }
}
