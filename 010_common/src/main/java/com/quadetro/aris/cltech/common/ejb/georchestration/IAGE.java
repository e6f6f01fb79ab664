package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

/**
 * The remote interface for IAGE
 *
 */
public interface IAGE extends IBaseObject
{
	/**
	 * Returns the endpoint to connect to.
	 * @throws AGEException 
	 * @throws RemoteException 
	 */
	String getEndPoint(String sessionId)
	throws AGEException, RemoteException;
	
	/**
	 * Returns the endpoint of the UMC to connect to.
	 * @throws AGEException 
	 * @throws RemoteException 
	 */
	String getUMCEndPoint(String sessionId)
	throws AGEException, RemoteException;

}
