/*
 * EJB home whose create call yields a remote ISimErrorCode reference.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public interface ISimErrorCodeHome extends javax.ejb.EJBHome
{
	ISimErrorCode create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
