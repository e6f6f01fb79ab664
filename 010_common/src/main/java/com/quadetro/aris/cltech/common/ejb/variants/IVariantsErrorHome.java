/*
 * EJB home that creates IVariantsError remote objects, failing with CreateException or
 * RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface IVariantsErrorHome
  extends EJBHome
{
  public abstract IVariantsError create()
    throws RemoteException, CreateException;
}
