/*
 * EJB home interface whose create method returns a new IArisWebComponent remote reference, or
 * throws CreateException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IArisWebComponentHome extends EJBHome {
    public IArisWebComponent create() throws RemoteException, CreateException;
}
