/*
 * An EJB home interface; create() obtains a new remote IConverterSession or fails with
 * CreateException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IConverterSessionHome extends EJBHome {

   public IConverterSession create() throws RemoteException,CreateException;
}
