/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws;

import com.quadetro.aris.umc.ws.api.AWSAssignAdministration;
import com.quadetro.aris.umc.ws.api.AWSCrudAdministration;
import com.quadetro.aris.umc.ws.api.AWSPersonExecution;
import com.quadetro.aris.umc.ws.api.AWSPersonSynchronization;

/** Connection to the UMC user and role service at one URL. */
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

    public AWSPersonSynchronization getPersonSynchronization()
    {
        return new AWSPersonSynchronization(m_url);
    }

    public AWSPersonExecution getPersonExecution()
    {
        return new AWSPersonExecution(m_url);
    }

    public AWSCrudAdministration getCrudAdministration()
    {
        return new AWSCrudAdministration(m_url);
    }

    public AWSAssignAdministration getAssignAdministration()
    {
        return new AWSAssignAdministration(m_url);
    }
}
