package com.quadetro.aris.cltech.common.ejb.adminagent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for ISiteAdmin. create() can fail remotely or during bean creation.
 */
public interface ISiteAdminHome extends EJBHome
{
    ISiteAdmin create() throws RemoteException, CreateException;
}
