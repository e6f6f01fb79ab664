/*
 * EJB home whose create returns a new remote IAgentService bean reference.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IAgentServiceHome extends EJBHome
{
  IAgentService create () throws RemoteException, CreateException;
}
