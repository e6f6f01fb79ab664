/*
 * EJB home interface whose create method yields a remote IMTAdmin, failing with CreateException or
 * RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface IMTAdminHome extends EJBHome
{
  public abstract IMTAdmin create()
    throws RemoteException, CreateException;
}
