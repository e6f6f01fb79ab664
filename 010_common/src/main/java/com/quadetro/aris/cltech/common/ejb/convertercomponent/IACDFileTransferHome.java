/*
 * EJB home interface whose create method obtains a remote IACDFileTransfer, failing with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IACDFileTransferHome
    extends EJBHome
{
    public abstract IACDFileTransfer create()
        throws RemoteException, CreateException;
}
