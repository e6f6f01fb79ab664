/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: every request is refused with a UmcException.
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws;

import com.quadetro.aris.umc.UmcExceptionCodes;
import com.quadetro.aris.umc.ws.api.IPersonSynchronization;
import com.quadetro.aris.umc.ws.api.UmcException;
import com.quadetro.aris.umc.ws.api.UmcFault;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.AUserRole;

import java.util.List;

/** Connection to the UMC user and role service at one URL; every request is refused. */
public class AUMCWSConnectionFactory
{
    private final String m_url;

    private AUMCWSConnectionFactory(String url)
    {
        m_url = url;
    }

    public static AUMCWSConnectionFactory getInstance(String url)
    {
        return new AUMCWSConnectionFactory(url);
    }

    public IPersonSynchronization getPersonSynchronization()
    {
        return new IPersonSynchronization()
        {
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
        };
    }
}
