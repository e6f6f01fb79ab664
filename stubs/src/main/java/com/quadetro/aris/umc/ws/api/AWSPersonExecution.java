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
import com.quadetro.aris.umc.ws.api.types.CountPerson;
import java.util.List;

/** Queries on the persons, roles and units of the UMC; every request is refused. */
public class AWSPersonExecution
{
    private final String m_url;

    public AWSPersonExecution(String url)
    {
        m_url = url;
    }

    private UmcException refused()
    {
        return new UmcException(new UmcFault(UmcExceptionCodes.SERVICE_UNAVAILABLE.getCode(), "no UMC server at " + m_url));
    }

    public List<APerson> findAllActivePersons() throws UmcException
    {
        throw refused();
    }

    public List<APerson> findPersonsByRoleActive(AUserRole role, boolean onlyActive) throws UmcException
    {
        throw refused();
    }

    public List<APerson> findPersonsByUnitActive(AOrgUnit unit, boolean onlyActive) throws UmcException
    {
        throw refused();
    }

    public List<APerson> findPersonsByUnit(AOrgUnit unit) throws UmcException
    {
        throw refused();
    }

    public List<AUserRole> getRolesFromUnit(AOrgUnit unit) throws UmcException
    {
        throw refused();
    }

    public List<APerson> findEscalatesByOrgElemActive(AOrgUnit unit, boolean onlyActive) throws UmcException
    {
        throw refused();
    }

    public CountPerson findSelectedPersonsLimited(String searchString, int limit, boolean onlyActive) throws UmcException
    {
        throw refused();
    }
}
