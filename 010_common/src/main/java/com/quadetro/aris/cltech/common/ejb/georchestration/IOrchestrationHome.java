package com.quadetro.aris.cltech.common.ejb.georchestration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJB home interface for IOrchestration functionality.
 */
public interface IOrchestrationHome extends EJBHome
{

  /**
   * creates a new remote instance of this session bean.
   * @return IOrchestration stub
   * @throws RemoteException network failure
   * @throws CreateException failed to create bean
   */
  public IOrchestration create()
    throws RemoteException, CreateException;

}
