/*
 * EJB home interface whose create call obtains a new IProgressResultsFileTransfer remote
 * reference, failing with RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IProgressResultsFileTransferHome extends EJBHome {

    public IProgressResultsFileTransfer create() throws RemoteException, CreateException;
}
