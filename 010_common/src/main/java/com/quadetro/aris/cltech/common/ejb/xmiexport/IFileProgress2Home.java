/*
 * EJB home interface whose create call yields a new IFileProgress2 remote bean.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import javax.ejb.EJBHome;

public interface IFileProgress2Home extends EJBHome
{
	IFileProgress2 create()
	throws java.rmi.RemoteException, javax.ejb.CreateException;
} // end of IFileProgress2Home
