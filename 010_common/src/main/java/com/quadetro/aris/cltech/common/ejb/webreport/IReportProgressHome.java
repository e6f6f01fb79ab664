package com.quadetro.aris.cltech.common.ejb.webreport;

/**
 * Remote home interface of the IReportProgress.
 */

public interface IReportProgressHome extends javax.ejb.EJBHome {
  /**
   * Creates a new IReportProgress instance.
   */ 
  IReportProgress create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
