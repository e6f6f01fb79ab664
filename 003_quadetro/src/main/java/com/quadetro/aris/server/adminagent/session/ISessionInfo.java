package com.quadetro.aris.server.adminagent.session;

import com.quadetro.aris.cltech.common.core.adminagent.eSessionType;

/**
 * Interface for different type of session informations
 */
public interface ISessionInfo
{
	/**
	 * Get the session id
	 * @return the session id
	 */
   long getID();
	
	/**
	 * Set the new session id, should be set by session manager 
	 * @param sessionID the session id
	 */
   void setID(long sessionID);
	
	/**
	 * Get the type of the session
	 * @return the session type
	 */
   eSessionType getType();
	
	/**
	 * Get host name.
	 * @return the host name
	 */
   String getHost();
}
