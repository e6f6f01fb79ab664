/*
 * Acts as the EJB home through which a client creates a new IUmlAdvSynchronize remote reference.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IUmlAdvSynchronizeHome extends EJBHome
{
    IUmlAdvSynchronize create() throws RemoteException, CreateException;
}
