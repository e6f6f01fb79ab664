/*
 * EJB home interface whose create method obtains a remote IMTExecution, or fails with a
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IMTExecutionHome extends EJBHome {

	public IMTExecution create() throws RemoteException, CreateException;

}
