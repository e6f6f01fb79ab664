/*
 * EJB home interface whose single create method returns a new IVersioningProgressResult remote
 * reference.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IVersioningProgressResultHome extends EJBHome
{

    IVersioningProgressResult create()
            throws RemoteException, CreateException;
}
