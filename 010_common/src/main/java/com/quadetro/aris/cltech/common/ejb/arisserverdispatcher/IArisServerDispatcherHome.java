/*
 * EJB home interface; create returns a remote dispatcher, failing with RemoteException or
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.arisserverdispatcher;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IArisServerDispatcherHome extends EJBHome {
    public IArisServerDispatcher create() throws RemoteException, CreateException;
}
