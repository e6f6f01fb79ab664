/*
 * EJB home whose create() hands out a remote IBmcCmdbExportResult reference or throws
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBmcCmdbExportResultHome extends EJBHome {
    IBmcCmdbExportResult create() throws RemoteException, CreateException;
}
