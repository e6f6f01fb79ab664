/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws;

import com.quadetro.aris.umc.UmcException;
import com.quadetro.aris.umc.UmcExceptionCodes;
import com.quadetro.aris.umc.types.Organigram;

import java.util.Collection;

/** The UMC organigram import service at one URL; every request is refused. */
public class AUMCOrganigramAccess
{
    private final String m_url;

    public AUMCOrganigramAccess(String url)
    {
        m_url = url;
    }

    private UmcException refused()
    {
        return new UmcException(UmcExceptionCodes.SERVICE_UNAVAILABLE.getCode(), "no UMC server at " + m_url);
    }

    public void deployOrganigrams(Collection<Organigram> organigrams) throws UmcException
    {
        throw refused();
    }

    public void redeployOrganigrams(Collection<Organigram> organigrams) throws UmcException
    {
        throw refused();
    }

    public void undeployOrganigrams(Collection<Organigram> organigrams) throws UmcException
    {
        throw refused();
    }
}
