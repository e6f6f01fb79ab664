/*
 * EJB home interface whose create method returns a remote ILogin reference.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public interface ILoginHome extends javax.ejb.EJBHome
{
	public ILogin create() throws java.rmi.RemoteException,javax.ejb.CreateException;
}
