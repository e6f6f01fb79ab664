package com.quadetro.aris.cltech.common.ejb.queryexecution;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJB home interface whose create() yields the IIdenticalNamedObjsResultIterator remote stub.
 */
public interface IIdenticalNamedObjsResultIteratorHome extends EJBHome
{
    public IIdenticalNamedObjsResultIterator    create() throws RemoteException, CreateException;

}
