/*
 * EJB home interface whose create method yields a remote IOracleIdentityService, failing with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import javax.ejb.EJBHome;

public interface IOracleIdentityServiceHome extends EJBHome {

	public IOracleIdentityService create() 
			throws java.rmi.RemoteException, javax.ejb.CreateException;
    
}
