/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program and is not rebuilt: the organigrams are handed to the in-memory UMC at
 * the URL (AUmcStandIn). Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws;

import com.quadetro.aris.umc.AUmcStandIn;
import com.quadetro.aris.umc.UmcException;
import com.quadetro.aris.umc.types.Organigram;

import java.util.Collection;

/** The UMC organigram import service at one URL. */
public class AUMCOrganigramAccess
{
    private final AUmcStandIn m_umc;

    public AUMCOrganigramAccess(String url)
    {
        m_umc = AUmcStandIn.at(url);
    }

    public void deployOrganigrams(Collection<Organigram> organigrams) throws UmcException
    {
        m_umc.deploy(organigrams, false);
    }

    public void redeployOrganigrams(Collection<Organigram> organigrams) throws UmcException
    {
        m_umc.deploy(organigrams, true);
    }

    public void undeployOrganigrams(Collection<Organigram> organigrams) throws UmcException
    {
        m_umc.undeploy(organigrams);
    }
}
