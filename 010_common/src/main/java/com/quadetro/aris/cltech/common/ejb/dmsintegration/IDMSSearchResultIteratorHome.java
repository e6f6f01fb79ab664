package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of <code>IDMSSearchResultIterator</code> EJB.
 */
public interface IDMSSearchResultIteratorHome extends EJBHome {

    /**
     * Returns a stub handler for an <code>IDMSSearchResultIterator</code> EJB instance.
     *
     * @return a stub handler for an <code>IDMSSearchResultIterator</code> EJB instance
     * @throws RemoteException if communication fails
     * @throws CreateException if creation fails
     */
    public IDMSSearchResultIterator create() throws RemoteException, CreateException;
}
