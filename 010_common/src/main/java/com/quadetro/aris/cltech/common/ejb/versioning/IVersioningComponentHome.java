/*
 * EJB home for the versioning component bean; calling create yields the remote
 * IVersioningComponent that IVersioningComponentAdapter wraps.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IVersioningComponentHome extends EJBHome
{
	public IVersioningComponent create() throws RemoteException, CreateException ;

}
