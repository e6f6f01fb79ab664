package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableOperations;

/**
 * This interface represents an admin agent service session. It is associated with a specific service.
 *
 */
public interface ISessionOperations extends IDestroyableOperations
{
	// --------------------------------------------------------------------------
	// Public Methods
	// --------------------------------------------------------------------------

	/**
	 * Get the id of this session.
	 *
	 * @return the session id.
	 */
	public long getID();

	/**
	 * Get the type of this session.
	 *
	 * @return the session type.
	 */
	public eSessionType getType();

	/**
	 * Get the associated service proxy of this session.
	 *
	 * @return the service proxy
	 */
	public IService getService();

	/**
	 * Resets the keepalive timer of this session.
	 */
	public void keepAlive();

}
