/*
 * EJB home interface whose create() obtains an IPortalExportError remote object and reports
 * failures as RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IPortalExportErrorHome extends EJBHome {
	IPortalExportError create() throws RemoteException, CreateException;
}
