/*
 * EJB home interface whose create call returns a new remote IFileProgress.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

public interface IFileProgressHome extends javax.ejb.EJBHome
{

    IFileProgress create()
    throws java.rmi.RemoteException, javax.ejb.CreateException;

}
