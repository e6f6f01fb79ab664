/*
 * Declares the EJB home through which clients obtain an IXMLImport instance by calling create.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The IXMLImport Home Interface
 */
public interface IXMLImportHome extends EJBHome {

    public IXMLImport create() throws RemoteException, CreateException;

}
