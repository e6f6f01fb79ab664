/*
 * EJB home through which clients obtain an IDeleteServiceResult remote stub; create may fail with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
     * IDeleteServiceResult  EJB home interface.
     */
    public interface IDeleteServiceResultHome extends EJBHome
    {

	public IDeleteServiceResult create()
		throws RemoteException, CreateException;

    }
