/*
 * EJB home whose create() hands out a remote IBmcCmdbExport reference or throws CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBmcCmdbExportHome extends EJBHome {
    IBmcCmdbExport create() throws RemoteException, CreateException;
}
