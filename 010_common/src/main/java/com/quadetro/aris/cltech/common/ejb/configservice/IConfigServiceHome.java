package com.quadetro.aris.cltech.common.ejb.configservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJB home for the config service. Clients obtain the remote IConfigService through create().
 */
public interface IConfigServiceHome extends EJBHome {
   /** Creates a config service bean.
    * @return the remote config service
    */
   public IConfigService create()
      throws RemoteException,CreateException;
}
