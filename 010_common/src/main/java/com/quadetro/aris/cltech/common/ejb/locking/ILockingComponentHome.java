/*
 * EJB home interface whose single create() returns a remote ILockingComponent or fails with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ILockingComponentHome
extends EJBHome {
	public ILockingComponent create()
		throws RemoteException, CreateException;
}
