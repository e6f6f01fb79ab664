/*
 * EJB home interface whose create method produces a remote IAdminAgent, declaring CreateException
 * and RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

//##################################################################################################

public interface IAdminAgentHome extends EJBHome
{
   public IAdminAgent create() throws CreateException, RemoteException;
}
