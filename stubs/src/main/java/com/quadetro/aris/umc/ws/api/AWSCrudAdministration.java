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

import java.util.List;

/** Creating, changing and deleting the persons, roles and units of the UMC. */
public class AWSCrudAdministration
{
    private final AUmcStandIn m_umc;

    public AWSCrudAdministration(String url)
    {
        m_umc = AUmcStandIn.at(url);
    }

    private static <T> T held(T element, String what) throws UmcException
    {
        if (element == null)
        {
            throw new UmcException(AUmcStandIn.fault(UmcExceptionCodes.USER_NOT_FOUND, what));
        }
        return element;
    }

    /** A new person with the password (APasswordHelper's form) and the roles (their references); a name held is refused. */
    public APerson createPerson(String name, String firstName, String lastName, String email, String phone, boolean inactive, String ldapDN, String password, List<String> roles) throws UmcException
    {
        APerson person = held(m_umc.createPerson(name, firstName, lastName, email, inactive, ldapDN, password), "person exists: " + name);
        if (roles != null)
        {
            roles.forEach(role -> m_umc.assign("member", role, person.getUmcPersonRef(), true));
        }
        return person;
    }

    public APerson getPerson(String umcPersonRef) throws UmcException
    {
        return m_umc.getPerson(umcPersonRef);
    }

    public APerson updatePerson(APerson person) throws UmcException
    {
        return m_umc.updatePerson(person);
    }

    public void deletePersonCascaded(APerson person) throws UmcException
    {
        held(m_umc.deletePerson(person.getUmcPersonRef()) ? person : null, "no person " + person.getName());
    }

    public AUserRole createRole(String name, String description, String ldapDN) throws UmcException
    {
        return held(m_umc.createRole(name, ldapDN), "role exists: " + name);
    }

    public AUserRole updateRole(AUserRole role) throws UmcException
    {
        return m_umc.update(role);
    }

    public void deleteRoleCascaded(AUserRole role) throws UmcException
    {
        held(m_umc.deleteRole(role.getUmcRef()) ? role : null, "no role " + role.getName());
    }

    public AOrgUnit createUnit(String name, String description, String ldapDN) throws UmcException
    {
        return m_umc.createUnit(name, ldapDN);
    }

    public AOrgUnit updateUnit(AOrgUnit unit) throws UmcException
    {
        return m_umc.update(unit);
    }

    public void deleteUnitCascaded(AOrgUnit unit) throws UmcException
    {
        held(m_umc.deleteUnit(unit.getUmcRef()) ? unit : null, "no unit " + unit.getName());
    }
}
