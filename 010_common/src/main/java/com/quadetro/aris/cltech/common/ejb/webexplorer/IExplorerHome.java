package com.quadetro.aris.cltech.common.ejb.webexplorer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * EJB home used to obtain the remote IExplorer that IExplorerAdapter wraps; create may fail with
 * CreateException as well as RemoteException.
 */
public interface IExplorerHome extends javax.ejb.EJBHome
{
    IExplorer create() throws RemoteException, CreateException;
}
