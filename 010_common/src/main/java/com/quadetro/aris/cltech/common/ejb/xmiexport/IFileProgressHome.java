/*
 * EJB home interface whose create method returns a new remote IFileProgress reference or fails
 * with RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IFileProgressHome extends EJBHome
{
    public IFileProgress create() throws RemoteException, CreateException ;
}
