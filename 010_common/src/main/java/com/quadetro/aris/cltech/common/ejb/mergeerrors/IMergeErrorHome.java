package com.quadetro.aris.cltech.common.ejb.mergeerrors;

/**
 * Home interface for the IMergeError EJB.
 *
 */
public interface IMergeErrorHome extends javax.ejb.EJBHome
{
  /**
   *  Method: Creates an IMergeError instance through the EJB container.
   *  @return the created IMergeError.
   */
  public IMergeError create() throws java.rmi.RemoteException, javax.ejb.CreateException;

}
