/*
 * Base naming client holding one client profile, through which getURL and isAlive work. isAlive
 * looks up the profile's root object and reports false when the lookup yields null, otherwise the
 * adapter's own liveness. shutdown drops the profile, so later calls cannot reach it.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.INamingClient;

public abstract class ANamingClient
    implements INamingClient
{
    private IClientProfile m_ClientProfile;

    public ANamingClient(IClientProfile profile)
    {
        m_ClientProfile = profile;
    }

    public IClientProfile getClientProfile()
    {
        return m_ClientProfile;
    }

    public String getURL()
    {
        return getClientProfile().getURL().toString();
    }

    public boolean isAlive()
    {
        // The lookup result must be an IAdapter or null for this cast.
        IAdapter iadapter = (IAdapter)getClientProfile().lookup();
        if (iadapter == null)
            return false;
        else
            return iadapter._is_alive();
    }

    public void shutdown()
    {
        m_ClientProfile = null;
    }
}
