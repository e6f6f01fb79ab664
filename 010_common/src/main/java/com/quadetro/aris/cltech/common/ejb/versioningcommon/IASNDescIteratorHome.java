/*
 * EJB home interface whose create makes a new remote iterator instance or throws CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IASNDescIteratorHome extends EJBHome {

    public IASNDescIterator create() throws RemoteException,CreateException;
}
