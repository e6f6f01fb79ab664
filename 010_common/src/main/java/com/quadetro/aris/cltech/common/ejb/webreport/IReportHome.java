package com.quadetro.aris.cltech.common.ejb.webreport;

/**
 * Remote home interface of the IReport.
 */

public interface IReportHome extends javax.ejb.EJBHome {
	
  /**
   * Creates a new IReport.
   */
 
  IReport create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
