/*
 * EJB home whose create returns a new remote IService bean reference.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IServiceHome extends EJBHome
{
  IService create () throws RemoteException, CreateException;
}
