/*
 * EJB home interface whose create method yields an ITransactionTypes reference or throws
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ITransactionTypesHome extends EJBHome {
  ITransactionTypes create() throws RemoteException, CreateException;
}
