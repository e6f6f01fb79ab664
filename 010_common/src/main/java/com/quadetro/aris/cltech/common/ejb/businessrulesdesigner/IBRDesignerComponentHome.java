/*
 * EJB home interface whose create method returns the remote IBRDesignerComponent, failing with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

public interface IBRDesignerComponentHome extends javax.ejb.EJBHome {
	public IBRDesignerComponent create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
