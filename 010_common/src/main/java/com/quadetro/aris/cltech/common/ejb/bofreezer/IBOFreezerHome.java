/*
 * EJB home interface whose create call returns an IBOFreezer remote reference.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBOFreezerHome extends EJBHome
{
	IBOFreezer create() throws RemoteException, CreateException;
}
