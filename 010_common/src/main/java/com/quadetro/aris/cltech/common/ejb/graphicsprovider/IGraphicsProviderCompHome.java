/*
 * Home interface whose create method returns a remote graphics-provider component; it may fail
 * with RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for IGraphicsProviderComp.
 */
public interface IGraphicsProviderCompHome
	extends EJBHome
{
	IGraphicsProviderComp create() throws RemoteException, CreateException;
}
