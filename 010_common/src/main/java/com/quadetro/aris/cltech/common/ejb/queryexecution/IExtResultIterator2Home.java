/*
 * EJB home for IExtResultIterator2; create() returns a new remote bean reference or throws
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IExtResultIterator2Home extends EJBHome
{
    public IExtResultIterator2    create() throws RemoteException, CreateException;

}
