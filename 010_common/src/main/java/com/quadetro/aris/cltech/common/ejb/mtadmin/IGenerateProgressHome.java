/*
 * EJB home interface whose create method obtains a remote IGenerateProgress, throwing
 * CreateException when creation fails.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IGenerateProgressHome
   extends EJBHome
{
   IGenerateProgress create()
      throws RemoteException,
             CreateException;
}
