/*
 * EJB home interface whose create() returns a new remote IRevisionEntryIterator or throws
 * CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IRevisionEntryIteratorHome
  extends EJBHome
{

  public
  IRevisionEntryIterator create()
    throws RemoteException, CreateException;

}
