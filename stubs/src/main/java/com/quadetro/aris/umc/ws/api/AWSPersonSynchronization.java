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
import java.util.List;

/** The persons, roles and units of the UMC as synchronised with the directory; every request is refused. */
public class AWSPersonSynchronization implements IPersonSynchronization
{
    private final String m_url;

    public AWSPersonSynchronization(String url)
    {
        m_url = url;
    }

    private UmcException refused()
    {
        return new UmcException(new UmcFault(UmcExceptionCodes.SERVICE_UNAVAILABLE.getCode(), "no UMC server at " + m_url));
    }

    public APerson findPersonByUsername(String userName) throws UmcException
    {
        throw refused();
    }

    public List<APerson> findPersonsByWildcards(String wildcards) throws UmcException
    {
        throw refused();
    }

    public List<APerson> getAllPersons() throws UmcException
    {
        throw refused();
    }

    public AUserRole findRoleByName(String roleName) throws UmcException
    {
        throw refused();
    }

    public List<AUserRole> findRolesByWildcards(String wildcards) throws UmcException
    {
        throw refused();
    }

    public List<AUserRole> findRolesByUsername(String userName) throws UmcException
    {
        throw refused();
    }

    public List<AUserRole> getAllRoles() throws UmcException
    {
        throw refused();
    }

    public List<AOrgUnit> getAllOrgUnits() throws UmcException
    {
        throw refused();
    }

    public void cleanUp() throws UmcException
    {
        throw refused();
    }

    public APerson syncPersonOnDemand(APerson person) throws UmcException
    {
        throw refused();
    }

    public AUserRole syncRoleOnDemand(AUserRole role) throws UmcException
    {
        throw refused();
    }

    public AOrgUnit syncUnitOnDemand(AOrgUnit unit) throws UmcException
    {
        throw refused();
    }
}
