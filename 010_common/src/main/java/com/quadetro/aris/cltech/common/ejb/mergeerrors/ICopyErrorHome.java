package com.quadetro.aris.cltech.common.ejb.mergeerrors;

/**
 * Home interface for the ICopyError EJB.
 *
 */
public interface ICopyErrorHome extends javax.ejb.EJBHome
{
  /**
   *  Method: Creates an ICopyError instance through the EJB container.
   *  @return the created ICopyError.
   */
  public ICopyError create() throws java.rmi.RemoteException, javax.ejb.CreateException;

}
