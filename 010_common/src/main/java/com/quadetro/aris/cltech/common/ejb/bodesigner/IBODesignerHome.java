package com.quadetro.aris.cltech.common.ejb.bodesigner;

/**
 * HomeInterface for IBODesigner.
 *
 */
public interface IBODesignerHome extends javax.ejb.EJBHome
{
	/**
	 *  Creates an instance of IBODesigner.
	 *
	 *  @return an instance of IBODesigner
	 *  @throws java.rmi.RemoteException
	 *  @throws javax.ejb.CreateException
	 */
	public IBODesigner create() throws java.rmi.RemoteException, javax.ejb.CreateException;

}
