/*
 * EJB home whose create call yields a remote ISCImport, failing with RemoteException or
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface ISCImportHome extends EJBHome
{
  public abstract ISCImport create()
    throws RemoteException, CreateException;
}
