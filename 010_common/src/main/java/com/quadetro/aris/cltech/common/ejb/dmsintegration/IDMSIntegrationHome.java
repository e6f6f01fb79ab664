/*
 * EJB home interface whose create method yields a remote IDMSIntegration or fails with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IDMSIntegrationHome extends EJBHome
{
	public IDMSIntegration create() throws RemoteException, CreateException;
}
