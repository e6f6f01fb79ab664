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

import java.util.List;

/**
 * The persons, roles and units of the UMC as synchronised with the directory. No directory is
 * here: a synchronization hands back what the UMC holds, and the clean-up removes nothing.
 */
public class AWSPersonSynchronization implements IPersonSynchronization
{
    private final AUmcStandIn m_umc;

    public AWSPersonSynchronization(String url)
    {
        m_umc = AUmcStandIn.at(url);
    }

    public APerson findPersonByUsername(String userName) throws UmcException
    {
        return m_umc.findPerson(userName);
    }

    /** Persons whose login matches the wildcards (* and ?). */
    public List<APerson> findPersonsByWildcards(String wildcards) throws UmcException
    {
        return m_umc.persons(wildcards, false);
    }

    public List<APerson> getAllPersons() throws UmcException
    {
        return m_umc.persons(null, false);
    }

    public AUserRole findRoleByName(String roleName) throws UmcException
    {
        return m_umc.findRole(roleName);
    }

    public List<AUserRole> findRolesByWildcards(String wildcards) throws UmcException
    {
        return m_umc.roles(wildcards);
    }

    public List<AUserRole> findRolesByUsername(String userName) throws UmcException
    {
        return m_umc.rolesOfPerson(userName);
    }

    public List<AUserRole> getAllRoles() throws UmcException
    {
        return m_umc.roles(null);
    }

    public List<AOrgUnit> getAllOrgUnits() throws UmcException
    {
        return m_umc.units();
    }

    public void cleanUp() throws UmcException
    {
    }

    public APerson syncPersonOnDemand(APerson person) throws UmcException
    {
        return m_umc.getPerson(person.getUmcPersonRef());
    }

    public AUserRole syncRoleOnDemand(AUserRole role) throws UmcException
    {
        return m_umc.getRole(role.getUmcRef());
    }

    public AOrgUnit syncUnitOnDemand(AOrgUnit unit) throws UmcException
    {
        return m_umc.getUnit(unit.getUmcRef());
    }
}
