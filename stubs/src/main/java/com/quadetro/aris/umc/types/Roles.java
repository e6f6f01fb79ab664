/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.types;

import java.util.ArrayList;
import java.util.List;

/** Live list of roles. */
public class Roles
{
    private final List<Role> m_role = new ArrayList<Role>();

    public List<Role> getRole()
    {
        return m_role;
    }
}
