/*
 * EJB home interface whose create call returns a remote IResultProgress or throws CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

public interface IResultProgressHome extends javax.ejb.EJBHome {

  public IResultProgress create() throws java.rmi.RemoteException, javax.ejb.CreateException;

}
