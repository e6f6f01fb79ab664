/*
 * EJB home whose create() yields a remote IWSDLImportComponent or throws CreateException or
 * RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IWSDLImportComponentHome extends EJBHome 
{
    IWSDLImportComponent create() throws CreateException, RemoteException;
}
