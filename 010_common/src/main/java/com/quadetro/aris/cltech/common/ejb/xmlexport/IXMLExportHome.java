/*
 * EJB home interface whose create call returns the remote IXMLExport stub that IXMLExportAdapter
 * wraps.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IXMLExportHome
	extends EJBHome
{
	public IXMLExport create() throws RemoteException, CreateException;
}
