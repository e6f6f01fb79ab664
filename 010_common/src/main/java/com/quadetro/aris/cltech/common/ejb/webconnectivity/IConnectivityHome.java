/*
 * Remote EJB home whose only create method returns a new IConnectivity component, failing with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IConnectivityHome extends EJBHome {

	IConnectivity create() throws RemoteException,
		CreateException;
}
