/*
 * EJB home interface whose create method returns a new remote IBaseService reference, failing with
 * CreateException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBaseServiceHome extends EJBHome
{
	public IBaseService create()
		throws RemoteException, CreateException;
}
