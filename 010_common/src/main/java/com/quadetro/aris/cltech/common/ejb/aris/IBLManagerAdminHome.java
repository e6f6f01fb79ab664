/*
 * EJB home whose create() returns a remote IBLManagerAdmin, or throws RemoteException or
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBLManagerAdminHome extends EJBHome {
   IBLManagerAdmin create() throws RemoteException, CreateException;
}
