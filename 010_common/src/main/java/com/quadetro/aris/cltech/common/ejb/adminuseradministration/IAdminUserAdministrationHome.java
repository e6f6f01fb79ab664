/*
 * EJB home whose create call obtains the remote IAdminUserAdministration bean.
 */
package com.quadetro.aris.cltech.common.ejb.adminuseradministration;

public interface IAdminUserAdministrationHome extends javax.ejb.EJBHome {

	public IAdminUserAdministration create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
