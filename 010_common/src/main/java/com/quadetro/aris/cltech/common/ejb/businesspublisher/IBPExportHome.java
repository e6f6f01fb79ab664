/*
 * EJB home interface whose create() returns the remote IBPExport bean, the stub type that
 * IBPExportAdapter wraps.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBPExportHome extends EJBHome {

	public IBPExport create() throws RemoteException, CreateException;

}
