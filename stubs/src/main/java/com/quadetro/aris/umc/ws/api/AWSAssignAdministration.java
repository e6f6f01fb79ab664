/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program and is not rebuilt: each request is answered by the in-memory UMC at
 * the URL (AUmcStandIn). Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api;

import com.quadetro.aris.umc.AUmcStandIn;
import com.quadetro.aris.umc.UmcExceptionCodes;
import com.quadetro.aris.umc.ws.api.types.AOrgUnit;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.AUserRole;

/** Assignments between the persons, roles and units of the UMC; an element it does not hold is refused. */
public class AWSAssignAdministration
{
    private final AUmcStandIn m_umc;

    public AWSAssignAdministration(String url)
    {
        m_umc = AUmcStandIn.at(url);
    }

    private void assign(String kind, String owner, String member, boolean assigned) throws UmcException
    {
        if (!m_umc.assign(kind, owner, member, assigned))
        {
            throw new UmcException(AUmcStandIn.fault(UmcExceptionCodes.USER_NOT_FOUND, "no such element: " + owner + ", " + member));
        }
    }

    public void assignRoleToUnit(AOrgUnit unit, AUserRole role) throws UmcException
    {
        assign("role", unit.getUmcRef(), role.getUmcRef(), true);
    }

    public void unassignRoleToUnit(AOrgUnit unit, AUserRole role) throws UmcException
    {
        assign("role", unit.getUmcRef(), role.getUmcRef(), false);
    }

    public void assignPersonToRole(AUserRole role, APerson person) throws UmcException
    {
        assign("member", role.getUmcRef(), person.getUmcPersonRef(), true);
    }

    public void unassignPersonToRole(AUserRole role, APerson person) throws UmcException
    {
        assign("member", role.getUmcRef(), person.getUmcPersonRef(), false);
    }

    public void assignEscalateOrg(AOrgUnit unit, AUserRole role) throws UmcException
    {
        assign("escalation", unit.getUmcRef(), role.getUmcRef(), true);
    }
}
