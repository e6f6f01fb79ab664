package com.quadetro.aris.cltech.common.ejb.bo;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** The home interface of the BO login bean.
 */
public interface IBOLoginHome extends EJBHome {
	/**
	 * Returns a reference to a new remote IBOLogin bean. Creation failures surface as
	 * CreateException or RemoteException.
	 */
	IBOLogin create() throws RemoteException, CreateException;
}
