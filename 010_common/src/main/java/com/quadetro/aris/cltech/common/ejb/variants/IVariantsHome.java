/*
 * EJB home whose create returns a new IVariants remote reference or fails with CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface IVariantsHome
  extends EJBHome
{
  public abstract IVariants create()
    throws RemoteException, CreateException;
}
