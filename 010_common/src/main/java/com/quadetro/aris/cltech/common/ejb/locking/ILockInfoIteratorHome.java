/*
 * EJB home interface whose create method returns a new remote ILockInfoIterator, or fails with
 * CreateException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ILockInfoIteratorHome
   extends EJBHome
{
   public com.quadetro.aris.cltech.common.ejb.locking.ILockInfoIterator create()
      throws RemoteException, CreateException;

}
