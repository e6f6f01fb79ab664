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

/** Creating, changing and deleting the persons, roles and units of the UMC; every request is refused. */
public class AWSCrudAdministration
{
    private final String m_url;

    public AWSCrudAdministration(String url)
    {
        m_url = url;
    }

    private UmcException refused()
    {
        return new UmcException(new UmcFault(UmcExceptionCodes.SERVICE_UNAVAILABLE.getCode(), "no UMC server at " + m_url));
    }

    public APerson createPerson(String name, String firstName, String lastName, String email, String phone, boolean inactive, String ldapDN, String password, List<String> roles) throws UmcException
    {
        throw refused();
    }

    public APerson getPerson(String umcPersonRef) throws UmcException
    {
        throw refused();
    }

    public APerson updatePerson(APerson person) throws UmcException
    {
        throw refused();
    }

    public void deletePersonCascaded(APerson person) throws UmcException
    {
        throw refused();
    }

    public AUserRole createRole(String name, String description, String ldapDN) throws UmcException
    {
        throw refused();
    }

    public AUserRole updateRole(AUserRole role) throws UmcException
    {
        throw refused();
    }

    public void deleteRoleCascaded(AUserRole role) throws UmcException
    {
        throw refused();
    }

    public AOrgUnit createUnit(String name, String description, String ldapDN) throws UmcException
    {
        throw refused();
    }

    public AOrgUnit updateUnit(AOrgUnit unit) throws UmcException
    {
        throw refused();
    }

    public void deleteUnitCascaded(AOrgUnit unit) throws UmcException
    {
        throw refused();
    }
}
