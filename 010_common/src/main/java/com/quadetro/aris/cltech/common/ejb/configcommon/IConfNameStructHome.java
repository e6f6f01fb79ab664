/*
 * EJB home whose create method yields a new remote IConfNameStruct or throws CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IConfNameStructHome extends EJBHome {
    public IConfNameStruct create() throws RemoteException,CreateException;
}
