/*
 * EJB home interface whose create method returns a new remote IProgress bean.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IProgressHome extends EJBHome
{
  IProgress create() throws RemoteException, CreateException;
}//public interface IProgressHome
