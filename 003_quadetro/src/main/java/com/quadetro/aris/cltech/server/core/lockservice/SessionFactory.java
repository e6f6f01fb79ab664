/*
 * Wraps a SessionBI bean in a SessionDelegate and returns the adapter that ACLManager builds for
 * it, cast back to SessionBI.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
* SessionFactory
* Project: cl_lockservice
*/

public final class SessionFactory 
{

	static public SessionBI createAdapter(String name, SessionBI SessionBean, boolean isLocal)
	{
		SessionDelegate delegate = new SessionDelegate(name, SessionBean, isLocal);

		return (SessionBI) ACLManager.theInstance().createAdapter(delegate);

	}

	static public SessionBI createAdapter(String name, SessionBI SessionBean)
    {
        // The short overload always passes isLocal as false.
        return createAdapter(name, SessionBean, false);
    }
}
