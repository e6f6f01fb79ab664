/*
 * EJB home whose create returns an IConfigError, or throws RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IConfigErrorHome extends EJBHome
{
    public IConfigError create() throws RemoteException, CreateException;
}
