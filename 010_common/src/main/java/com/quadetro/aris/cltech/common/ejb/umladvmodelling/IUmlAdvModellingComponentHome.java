/*
 * Acts as the EJB home through which a client obtains a new IUmlAdvModellingComponent remote
 * reference via create.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IUmlAdvModellingComponentHome extends EJBHome
{
    IUmlAdvModellingComponent create() throws RemoteException, CreateException;
}
