/*
 * EJB home interface whose create() hands a client a new ISession remote reference.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ISessionHome extends EJBHome
{
	public ISession create() throws RemoteException, CreateException ;
}
