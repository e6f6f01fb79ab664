package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

/**
 * Remote view of the component; every call passes the session key and may fail with
 * RemoteException.
 */
public interface IArisComponent 
	extends IBaseObject
{
	/**
	 * This method returns the version numbers of the included
	 * software components.
	 */
	public int getVersionNr(String bsKey)
		throws RemoteException;
}
