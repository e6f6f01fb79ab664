package com.quadetro.aris.cltech.common.ejb.locking;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This interface is the component factory for the <i>ILockResultIterator</i>
 * component.
 */
public interface ILockResultIteratorHome extends EJBHome {

  /**
   * Creates a new <i>ILockResultIterator</i> reference.
   * 
   * @return The <i>ILockResultIterator</i> reference.
   */
  public ILockResultIterator create() throws RemoteException, CreateException;

}
