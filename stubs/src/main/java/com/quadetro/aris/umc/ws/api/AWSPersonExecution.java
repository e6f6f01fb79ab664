/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program and is not rebuilt: each request is answered by the in-memory UMC at
 * the URL (AUmcStandIn). Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api;

import com.quadetro.aris.umc.AUmcStandIn;
import com.quadetro.aris.umc.ws.api.types.AOrgUnit;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.AUserRole;
import com.quadetro.aris.umc.ws.api.types.CountPerson;

import java.util.List;

/** Queries on the persons, roles and units of the UMC. */
public class AWSPersonExecution
{
    private final AUmcStandIn m_umc;

    public AWSPersonExecution(String url)
    {
        m_umc = AUmcStandIn.at(url);
    }

    public List<APerson> findAllActivePersons() throws UmcException
    {
        return m_umc.persons(null, true);
    }

    public List<APerson> findPersonsByRoleActive(AUserRole role, boolean onlyActive) throws UmcException
    {
        return m_umc.personsOfRole(role.getUmcRef(), onlyActive);
    }

    /** The persons of the unit's roles. */
    public List<APerson> findPersonsByUnitActive(AOrgUnit unit, boolean onlyActive) throws UmcException
    {
        return m_umc.personsOfUnit(unit.getUmcRef(), false, onlyActive);
    }

    public List<APerson> findPersonsByUnit(AOrgUnit unit) throws UmcException
    {
        return m_umc.personsOfUnit(unit.getUmcRef(), false, false);
    }

    public List<AUserRole> getRolesFromUnit(AOrgUnit unit) throws UmcException
    {
        return m_umc.rolesOfUnit(unit.getUmcRef());
    }

    /** The persons of the unit's escalation roles. */
    public List<APerson> findEscalatesByOrgElemActive(AOrgUnit unit, boolean onlyActive) throws UmcException
    {
        return m_umc.personsOfUnit(unit.getUmcRef(), true, onlyActive);
    }

    /** Persons whose login, first or last name holds the text: the first ones up to the limit, and how many match. */
    public CountPerson findSelectedPersonsLimited(String searchString, int limit, boolean onlyActive) throws UmcException
    {
        List<APerson> found = m_umc.searchPersons(searchString, onlyActive);
        CountPerson result = new CountPerson();
        result.getElements().addAll(found.subList(0, Math.min(Math.max(limit, 0), found.size())));
        result.setCounted(found.size());
        return result;
    }
}
