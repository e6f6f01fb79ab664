/*
 * EJB home interface whose create call returns a remote IFileProgress stub.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

public interface IFileProgressHome extends javax.ejb.EJBHome
{
    //// Public Methods

    // create
    public IFileProgress
        create ()
            throws
                java.rmi.RemoteException,
                javax.ejb.CreateException;
}
