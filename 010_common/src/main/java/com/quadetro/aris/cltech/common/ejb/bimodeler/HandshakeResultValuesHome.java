/*
 * EJB home interface whose create method returns a HandshakeResultValues remote object.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface HandshakeResultValuesHome
    extends EJBHome
{

    /**
     * A failed creation raises CreateException, and a failed remote call raises RemoteException.
     */
    public abstract HandshakeResultValues create()
        throws RemoteException, CreateException;
}
