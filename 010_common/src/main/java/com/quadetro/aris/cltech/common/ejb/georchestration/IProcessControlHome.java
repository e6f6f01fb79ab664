package com.quadetro.aris.cltech.common.ejb.georchestration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJB home interface for IProcessControl functionality.
 */
public interface IProcessControlHome extends EJBHome
{

  /**
   * creates a new remote instance of this session bean.
   * @return IProcessControl stub
   * @throws RemoteException network failure
   * @throws CreateException failed to create bean
   */
  public IProcessControl create()
    throws RemoteException, CreateException;

}
