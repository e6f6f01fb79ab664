/*
 * EJB home interface whose no-argument create call returns a remote IBPELExport2 component.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBPELExport2Home extends EJBHome
{
   public IBPELExport2 create(
	) throws RemoteException, CreateException ;
}
