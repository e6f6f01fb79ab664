/*
 * EJB home interface whose create method returns the remote IMethodComponent, reporting failures
 * as CreateException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.method;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * @home
 */
public interface IMethodComponentHome extends EJBHome {
  IMethodComponent create() throws RemoteException, CreateException;
}
