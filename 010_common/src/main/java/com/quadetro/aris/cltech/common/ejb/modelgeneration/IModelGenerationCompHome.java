/*
 * EJB home interface whose create returns a remote IModelGenerationComp reference or fails with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface IModelGenerationCompHome
  extends EJBHome
{
  public abstract IModelGenerationComp create()
    throws RemoteException, CreateException;
}
