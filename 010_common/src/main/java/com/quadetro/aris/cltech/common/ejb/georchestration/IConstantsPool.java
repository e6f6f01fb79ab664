package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

/**
 * The remote interface for IConstantsPool
 *
 */
public interface IConstantsPool extends IBaseObject
{
	/**
	 * Returns all the constants defined for a connection
	 * @param sessionID
	 * @param connectionPersuasion
	 * @return constants
	 * @throws AGEException
	 * @throws RemoteException
	 */
	VConstant[] getAllConstants(String sessionID, long connectionPersuasion)
	throws AGEException, RemoteException;
	
}
