package com.quadetro.aris.cltech.common.ejb.georchestration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface for IConstantsPool
 *
 */
public interface IConstantsPoolHome extends EJBHome
{
	/**
	 * @throws CreateException 
	 * @throws RemoteException 
	 */
	IConstantsPool create()
	throws RemoteException, CreateException;
}
