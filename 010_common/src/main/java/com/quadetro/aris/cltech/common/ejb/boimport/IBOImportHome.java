/*
 * EJB home whose create call yields a remote IBOImport stub.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBOImportHome extends EJBHome {
    IBOImport create() throws RemoteException, CreateException;
}
