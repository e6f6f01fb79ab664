package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
  common interface Implementation with EJB</br>
  Home Interface for the intended implementation @see com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI</br>
*/
public interface IFileProgressHome extends EJBHome {
  /**
   * Creates the remote IFileProgress bean; a failed creation raises CreateException.
   */
  IFileProgress create() throws RemoteException, CreateException;
}
