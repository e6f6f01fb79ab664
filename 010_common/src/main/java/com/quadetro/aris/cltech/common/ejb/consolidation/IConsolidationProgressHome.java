/*
 * EJB home interface whose create method obtains an IConsolidationProgress remote reference.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

public interface IConsolidationProgressHome extends javax.ejb.EJBHome
{
	public IConsolidationProgress create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
