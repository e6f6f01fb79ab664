/*
 * EJB home whose create call yields a remote ISimModelTypes reference.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public interface ISimModelTypesHome extends javax.ejb.EJBHome
{
	ISimModelTypes create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
