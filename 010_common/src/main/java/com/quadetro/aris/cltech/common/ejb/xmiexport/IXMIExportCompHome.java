/*
 * EJB home interface whose create method returns a new remote IXMIExportComp reference or fails
 * with RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IXMIExportCompHome extends EJBHome
{
    public IXMIExportComp create() throws RemoteException, CreateException ;
}
