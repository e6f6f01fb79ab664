/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws;

import com.quadetro.aris.umc.auth.ws.api.AWSAuthentification;

/** Secure connection to the UMC authentication service at one URL. */
public class AUmcWSSecureConnectionFactory
{
    private final String m_url;

    private AUmcWSSecureConnectionFactory(String url)
    {
        m_url = url;
    }

    public static AUmcWSSecureConnectionFactory getInstance(String url)
    {
        return new AUmcWSSecureConnectionFactory(url);
    }

    public AWSAuthentification getAuthentification()
    {
        return new AWSAuthentification(m_url);
    }
}
