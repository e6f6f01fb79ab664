/*
 * EJB home interface; create returns a new IConvCmp remote component.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IConvCmpHome extends EJBHome {

	IConvCmp create() throws RemoteException, CreateException;
}
