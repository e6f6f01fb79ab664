/*
 * EJB home interface; create returns a remote IResultProgress reference or throws CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IResultProgressHome extends EJBHome
{
  public IResultProgress create() throws RemoteException, CreateException;
}
