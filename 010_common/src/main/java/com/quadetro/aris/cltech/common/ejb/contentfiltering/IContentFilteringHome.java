package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
  common interface Implementation with EJB</br>
  Home Interface for the intended implementation @see com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI</br>
*/
public interface IContentFilteringHome extends EJBHome {
  /**
   * Creates the remote IContentFiltering bean; a failed creation raises CreateException, separate
   * from transport errors.
   */
  IContentFiltering create() throws RemoteException, CreateException;
}
