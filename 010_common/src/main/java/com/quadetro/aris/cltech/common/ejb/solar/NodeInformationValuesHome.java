/*
 * EJB home interface whose create method returns a NodeInformationValues reference and throws
 * CreateException if creation fails.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NodeInformationValuesHome extends EJBHome
{
	public NodeInformationValues create() throws RemoteException, CreateException;
}
