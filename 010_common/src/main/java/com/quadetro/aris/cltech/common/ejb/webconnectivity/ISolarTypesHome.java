/*
 * EJB home interface whose create method yields an ISolarTypes reference or throws RemoteException
 * or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ISolarTypesHome extends EJBHome {
  ISolarTypes create() throws RemoteException, CreateException;
}
