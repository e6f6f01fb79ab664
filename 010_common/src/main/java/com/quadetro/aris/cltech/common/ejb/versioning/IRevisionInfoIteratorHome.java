/*
 * EJB home for the revision-info iterator bean; calling create yields a remote
 * IRevisionInfoIterator reference.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IRevisionInfoIteratorHome extends EJBHome
{
	public IRevisionInfoIterator create() throws RemoteException, CreateException ;

}
