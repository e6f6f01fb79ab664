package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for clients to obtain IAttrMaintain beans; create is its only factory.
 */
public interface IAttrMaintainHome extends EJBHome
{
  /**
   * Creates a new Attribute Maintenance object
   *
   * @return the newly created object
   * @throws java.rmi.RemoteException
   * @throws javax.ejb.CreateException
   */
  public IAttrMaintain create()
    throws RemoteException, CreateException;
}
