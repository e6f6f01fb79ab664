/*
 * EJB home whose create() returns a remote IArisLogin, or throws RemoteException or
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IArisLoginHome extends EJBHome {
   IArisLogin create() throws RemoteException, CreateException;
}
