/*
 * EJB home interface whose create method obtains a remote IBcmCmdbExportProgress instance.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBcmCmdbExportProgressHome extends EJBHome {

	public IBcmCmdbExportProgress create() throws RemoteException, CreateException;

}
