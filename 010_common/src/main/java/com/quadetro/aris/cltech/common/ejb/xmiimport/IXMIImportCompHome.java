/*
 * EJB home interface whose create call returns a remote IXMIImportComp stub.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

public interface IXMIImportCompHome extends javax.ejb.EJBHome
{
    //// Public Methods

    // create
    public IXMIImportComp
        create ()
            throws
                java.rmi.RemoteException,
                javax.ejb.CreateException;
}
