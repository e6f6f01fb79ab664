/*
 * Remote EJB home whose create call returns a new IBLManager remote reference.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBLManagerHome extends EJBHome
{
	public IBLManager create() throws RemoteException, CreateException;
}
