/*
 * EJB home interface whose create method returns a remote IArisComponent reference, or throws
 * CreateException when creation fails.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IArisComponentHome 
	extends EJBHome
{
   /**
   * @return com.quadetro.aris.cltech.common.ejb.aris.IArisComponent
   * @exception java.rmi.RemoteException
   * @exception javax.ejb.CreateException
   */
   public IArisComponent create()
   	throws RemoteException, CreateException;
}
