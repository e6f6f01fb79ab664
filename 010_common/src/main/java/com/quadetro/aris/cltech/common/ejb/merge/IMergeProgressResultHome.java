/*
 * EJB home interface whose create method yields a remote IMergeProgressResult, failing with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IMergeProgressResultHome
      extends EJBHome
{
   public com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResult create()
      throws RemoteException,
      CreateException;
}
