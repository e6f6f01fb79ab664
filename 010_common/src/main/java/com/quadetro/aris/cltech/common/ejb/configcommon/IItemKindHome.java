/*
 * EJB home interface; create returns a fresh remote IItemKind or fails with CreateException or
 * RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IItemKindHome extends EJBHome {
    public IItemKind create() throws RemoteException,CreateException;
}
