/*
 * Remote interface of the base service; each operation takes the caller's session ID as its
 * argument and may fail with RemoteException from the remote call.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface IBaseService extends IBaseObject
{
	public void isAlive( String sessionID )
		throws RemoteException;
	public boolean restart( String sessionID )
		throws RemoteException;
	public void shutdown( String sessionID )
		throws RemoteException;
	public void killServer( String sessionID )
		throws RemoteException;
	/**
	 * The adapter converts this array into core ValuePair objects before handing it to local
	 * callers.
	 */
	public ValuePair[] getState( String sessionID )
		throws RemoteException;
}
