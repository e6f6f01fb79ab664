package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.destroyable.IDestroyable;

/**
 * A session with ARIS.
 */
public interface ISession extends IDestroyable
{
	/**
	 * Retrieves a login component.
	 *
	 * @param type The type of login mode.
	 * @return The retrieved login component.
	 * @throws ServerException in case of an error.
	 */
	public StubHolder getLoginComponent(String key, ALoginType type)
		throws ServerException,java.rmi.RemoteException;
	/**
	 * Retrieves an aris component.
	 * @param name the name of the aris component.
	 * @return The retrieved aris component.
	 * @throws ServerException in case of an error.
	 */
	public StubHolder getArisComponent(String key, String name)
		throws ServerException,java.rmi.RemoteException;
	/**
	 * Retrieve the SessionID the server operates with.
	 * @return SessionID
	 * @throws ServerException if an error occurred
	 */
	public long getSessionId(String key)
		throws ServerException,java.rmi.RemoteException;
	/**
	 * Keeps the session alive.
	 * @throws ServerException if an error occurred
	 */
	public void KeepAlive(String key)
		throws ServerException,java.rmi.RemoteException;
}
