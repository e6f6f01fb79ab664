package com.quadetro.aris.cltech.common.ejb.bimodeler;

/**
 * @stereotype home
 * @generated
 */
public interface IBIModelerHome extends javax.ejb.EJBHome
{
  /**
   * @return <code>com.quadetro.aris.cltech.common.ejb.bimodeler.IBIModeler</code>
   * @throws java.rmi.RemoteException , javax.ejb.CreateException
   * @generated
   */
  public com.quadetro.aris.cltech.common.ejb.bimodeler.IBIModeler create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
