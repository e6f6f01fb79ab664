/*
 * EJB home interface whose create method yields an IWebAdministrator remote reference, failing
 * with CreateException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IWebAdministratorHome extends EJBHome {
	IWebAdministrator create() throws RemoteException, CreateException;
}
