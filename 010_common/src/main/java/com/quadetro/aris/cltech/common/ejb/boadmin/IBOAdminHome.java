/*
 * EJB home for the admin bean; create() yields a new remote IBOAdmin stub.
 */
package com.quadetro.aris.cltech.common.ejb.boadmin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBOAdminHome extends EJBHome
{

	public IBOAdmin create() throws RemoteException, CreateException;
}
