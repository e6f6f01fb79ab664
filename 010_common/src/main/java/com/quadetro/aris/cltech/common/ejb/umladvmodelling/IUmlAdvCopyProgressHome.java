/*
 * EJB home interface whose create call produces a remote IUmlAdvCopyProgress bean, failing with
 * CreateException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IUmlAdvCopyProgressHome extends EJBHome
{
	IUmlAdvCopyProgress create() throws RemoteException, CreateException;
}
