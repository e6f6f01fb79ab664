package com.quadetro.aris.cltech.common.ejb.simulation;

/**
 * Interface of EJBHome for <code>ISimulation</code>.
 */
public interface ISimulationHome extends javax.ejb.EJBHome
{

	/**
	 * Each call asks the EJB home for an ISimulation remote reference.
	 */
	ISimulation create() throws java.rmi.RemoteException,
			javax.ejb.CreateException;
	
}
