/*
 * EJB home for IExtResultIterator; create() returns a new remote bean reference or throws
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IExtResultIteratorHome extends EJBHome
{
    public IExtResultIterator    create() throws RemoteException, CreateException;

}
