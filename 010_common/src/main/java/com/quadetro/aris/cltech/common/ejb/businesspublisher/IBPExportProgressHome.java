/*
 * EJB home interface through which clients create IBPExportProgress beans; creation may fail
 * remotely or with CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBPExportProgressHome extends EJBHome 
{
	public IBPExportProgress create () throws RemoteException, CreateException;
}
