package com.quadetro.aris.cltech.common.ejb.boexplorer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home Interface für die EJB IBOExplorer
 *
 */
public interface IBOExplorerHome extends EJBHome {

  /**
   * This is the standard EJB home factory. Besides RemoteException, it can fail with
   * CreateException.
   */
  IBOExplorer create() throws RemoteException, CreateException;
}
