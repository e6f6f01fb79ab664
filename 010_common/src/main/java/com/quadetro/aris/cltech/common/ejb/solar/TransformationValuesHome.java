package com.quadetro.aris.cltech.common.ejb.solar;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *  TransformationValues home interface. Enterprise Beans use home interface
 * methods by the client to create, remove, and find enterprise beans.
 *
 */
public interface TransformationValuesHome extends EJBHome
{

  /**
   * Create an EJB instance.
   *
   * @return TransformationValues remote interface for the instance.
   * @exception java.rmi.RemoteException Thrown in case of a communication error.
   * @exception javax.ejb.CreateException Thrown in case of an application error.
   */
  public TransformationValues create() throws RemoteException,CreateException;
}
