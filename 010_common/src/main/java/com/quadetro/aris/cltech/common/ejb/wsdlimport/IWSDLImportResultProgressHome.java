/*
 * EJB home whose create() returns a new remote IWSDLImportResultProgress, throwing CreateException
 * or RemoteException on failure.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IWSDLImportResultProgressHome extends EJBHome 
{
    IWSDLImportResultProgress create() throws CreateException, RemoteException;
}
