/*
 * EJB home interface whose create method returns a remote ISession reference.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public interface ISessionHome extends javax.ejb.EJBHome
{
	public ISession create() throws java.rmi.RemoteException,javax.ejb.CreateException;
}
