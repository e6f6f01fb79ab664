package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 
 * Home interface to create an instance of the EJB interface.
 */
public interface IDatabaseAdministrationHome extends EJBHome {
    /**
     * 
     * Creates an instance of IDatabaseAdministration on the application server.
     * @throws RemoteException
     * @throws CreateException
     * @return An instance of the EJB interface.
     */
    IDatabaseAdministration create() throws RemoteException, CreateException;
}
