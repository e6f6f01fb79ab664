package com.quadetro.aris.cltech.common.ejb.georchestration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface for IAGE
 *
 */
public interface IAGEHome extends EJBHome
{
	/**
	 * @throws CreateException 
	 * @throws RemoteException 
	 */
	IAGE create()
	throws RemoteException, CreateException;
}
