package com.quadetro.aris.cltech.common.ejb.swcversion;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * home interface for session
 */
public interface ISwcVersionManagerHome extends EJBHome {

	/**
	 * @return new ISwcVersionManager session
	 */
	public ISwcVersionManager create() throws RemoteException, CreateException;
}
