/*
 * EJB home interface whose create method yields a remote IAttrMaintainError stub.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IAttrMaintainErrorHome extends EJBHome
{
  public IAttrMaintainError create()
    throws RemoteException, CreateException;
}
