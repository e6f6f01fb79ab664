/*
 * EJB home interface whose create method returns a new IBOAnalysis remote reference.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IBOAnalysisHome extends EJBHome {
	public IBOAnalysis create() throws RemoteException, CreateException;
} //IBOAnalysisHome
