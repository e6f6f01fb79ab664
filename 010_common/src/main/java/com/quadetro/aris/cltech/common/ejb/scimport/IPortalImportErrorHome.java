/*
 * EJB home whose create call yields a remote IPortalImportError, failing with RemoteException or
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface IPortalImportErrorHome extends EJBHome
{
  public abstract IPortalImportError create()
    throws RemoteException, CreateException;
}
