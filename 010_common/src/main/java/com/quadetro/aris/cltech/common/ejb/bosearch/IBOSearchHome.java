/*
 * EJB home interface whose create() returns the remote search service.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBOSearchHome extends EJBHome {

    IBOSearch create() throws RemoteException, CreateException;
}
