/*
 * EJB home interface whose create method obtains a new remote IActionResult bean.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IActionResultHome extends EJBHome
{
  IActionResult create() throws RemoteException, CreateException;
}//public interface IActionResultHome
