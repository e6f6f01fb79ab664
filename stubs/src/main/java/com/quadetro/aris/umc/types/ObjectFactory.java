/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.types;

/** Creates the organigram types. */
public class ObjectFactory
{
    public Organigram createOrganigram()
    {
        return new Organigram();
    }

    public OrgUnit createOrgUnit()
    {
        return new OrgUnit();
    }

    public Role createRole()
    {
        return new Role();
    }

    public User createUser()
    {
        return new User();
    }

    public Escalate createEscalate()
    {
        return new Escalate();
    }

    public Attribute createAttribute()
    {
        return new Attribute();
    }
}
