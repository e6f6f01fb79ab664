/*
 * EJB home interface whose create returns a remote IMiniSim reference or fails with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.minisim;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface IMiniSimHome
  extends EJBHome
{
  public abstract IMiniSim create()
    throws RemoteException, CreateException;
}
