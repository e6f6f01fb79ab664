/*
 * EJB home interface whose create method returns a remote IResultProgress, or fails with a
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IResultProgressHome extends EJBHome {

	public IResultProgress create() throws RemoteException, CreateException;

}
