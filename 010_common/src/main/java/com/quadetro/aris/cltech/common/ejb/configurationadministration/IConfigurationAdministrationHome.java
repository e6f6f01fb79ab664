/*
 * EJB home interface whose create() obtains a remote IConfigurationAdministration stub, failing
 * with RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.configurationadministration;

//------------------------------------------------
//com.quadetro.aris.cltech.common.ejb.configurationadministration.IConfigurationAdministrationHome
public interface IConfigurationAdministrationHome extends javax.ejb.EJBHome
{
	IConfigurationAdministration create() throws java.rmi.RemoteException, javax.ejb.CreateException;
	
}
