/*
 * An EJB home interface whose create() yields an IChangeManagementError; it may fail with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IChangeManagementErrorHome
        extends EJBHome {

    IChangeManagementError create()
            throws RemoteException, CreateException;

}
