/*
 * Remote EJB home whose create call returns a new ILoginContext remote reference.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ILoginContextHome extends EJBHome
{
	public ILoginContext create() throws RemoteException, CreateException;
}
