/*
 * Session contract, also IDestroyableBI, that exposes the session's ID, its type, a keep-alive
 * call and its service.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;

public interface ISessionBI extends IDestroyableBI
{

	long getID();

	eSessionType getType();

	void keepAlive();

	IServiceBI getService();
	
}
